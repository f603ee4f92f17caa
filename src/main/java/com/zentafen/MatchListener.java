/*
 * UI-thread callbacks from the fetch tasks: onStart first, then onResults with Match objects.
 */
package com.zentafen;

import java.util.ArrayList;

public interface MatchListener {

	 public void onResults(ArrayList results);
	 public void onStart();
}
