/*
 * Maps layout names to fixed integer resource IDs. The class holds only constants and no logic, so
 * callers pass these values wherever a layout ID is expected.
 */
package galnolin.cricket.score;

public final class LayoutRes {
	/**
	 * The values rise by one from here through worldcup_main, in the same order as the names, so
	 * no two layouts share an ID.
	 */
	public static final int activity_app_list = 2130903040;
	public static final int activity_detail = 2130903041;
	public static final int activity_main = 2130903042;
	public static final int adapter_app_list = 2130903043;
	public static final int bottem_team_score_item = 2130903044;
	public static final int detail_top_score = 2130903045;
	public static final int fullscore_item = 2130903046;
	public static final int hor_item = 2130903047;
	public static final int notification = 2130903048;
	public static final int player_item = 2130903049;
	public static final int temp_temp = 2130903050;
	public static final int upcoming_item = 2130903051;
	public static final int upcoming_layout = 2130903052;
	public static final int viewpager_item = 2130903053;
	public static final int worldcup_main = 2130903054;
}
