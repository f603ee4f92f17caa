/*
 * Final class with no fields, methods or declared constructor.
 */
package galnolin.cricket.score;

public final class Placeholder {
}
