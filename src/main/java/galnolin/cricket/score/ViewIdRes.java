/*
 * Gives names to integer view IDs used to look up widgets and layouts. The class has no behaviour;
 * its 52 constants each hold a distinct value.
 */
package galnolin.cricket.score;

public final class ViewIdRes {
    /**
     * These are static final ints with constant initialisers, so their values are compiled into
     * every class that reads them. Changing one here without rebuilding those classes leaves them
     * with the old number.
     */
    public static final int none = 2131034112;
    public static final int normal = 2131034113;
    public static final int satellite = 2131034114;
    public static final int terrain = 2131034115;
    public static final int hybrid = 2131034116;
    public static final int app_list = 2131034118;
    public static final int topHori = 2131034119;
    public static final int listview = 2131034120;
    public static final int adView = 2131034121;
    /**
     * install_layout is out of numeric order: its value falls between hybrid and app_list, so the
     * order of the declarations is not the order of the numbers.
     */
    public static final int install_layout = 2131034117;
    public static final int lay = 2131034122;
    public static final int worldcup = 2131034123;
    public static final int upcomingBtn = 2131034124;
    public static final int pager = 2131034125;
    public static final int progressBar1 = 2131034126;
    public static final int noMath = 2131034127;
    public static final int splash = 2131034128;
    public static final int rootLayout = 2131034129;
    public static final int image = 2131034130;
    public static final int title = 2131034131;
    public static final int message = 2131034132;
    /**
     * score and team are likewise swapped relative to their values. So are overname and over, and
     * progressbar and result, and status and team_a come after resultLayout and gallery1 but hold
     * lower numbers.
     */
    public static final int score = 2131034134;
    public static final int team = 2131034133;
    public static final int teamname = 2131034135;
    public static final int scorename = 2131034136;
    public static final int over = 2131034138;
    public static final int overname = 2131034137;
    public static final int playername = 2131034139;
    public static final int out = 2131034140;
    public static final int run = 2131034141;
    public static final int ball = 2131034142;
    public static final int four = 2131034143;
    public static final int six = 2131034144;
    public static final int sr = 2131034145;
    public static final int inning = 2131034146;
    public static final int layout = 2131034147;
    public static final int playerscore = 2131034148;
    public static final int playertotal = 2131034149;
    public static final int teamA = 2131034150;
    public static final int teamB = 2131034151;
    public static final int date = 2131034152;
    public static final int place = 2131034153;
    public static final int type = 2131034154;
    public static final int liv = 2131034155;
    public static final int listview1 = 2131034156;
    public static final int resultLayout = 2131034159;
    public static final int gallery1 = 2131034160;
    public static final int status = 2131034157;
    public static final int team_a = 2131034158;
    public static final int progressbar = 2131034162;
    public static final int result = 2131034161;
    /**
     * webView has the highest value here. The IDs from none to this one form a single unbroken run
     * with no gaps and no repeats.
     */
    public static final int webView = 2131034163;
}
