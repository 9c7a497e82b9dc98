/*
 * Holds five parallel pairs of arrays, one pair per picker page. Each icon array and its name
 * array have 22 entries: 21 faces, then the delete key at index 21. A page number and a cell index
 * therefore pick one drawable and one code together.
 */
package guangzhou.qt.commond;

import guangzhou.qt.R;

/**
 * 聊天表情：f000到f104共105个，分5页，每页21个，最后一格是删除键。
 * 名称去掉首尾的括号就是消息里的表情代码。
 */
public final class EmojiResources {

	/**
	 * Index i here matches index i of group1Names, so both arrays must keep the same order and
	 * length; this page holds f000 to f020.
	 */
	public static final int[] group1Icons = {
			R.drawable.f000, R.drawable.f001, R.drawable.f002, R.drawable.f003, R.drawable.f004,
			R.drawable.f005, R.drawable.f006, R.drawable.f007, R.drawable.f008, R.drawable.f009,
			R.drawable.f010, R.drawable.f011, R.drawable.f012, R.drawable.f013, R.drawable.f014,
			R.drawable.f015, R.drawable.f016, R.drawable.f017, R.drawable.f018, R.drawable.f019,
			R.drawable.f020, R.drawable.del_btn };
	/**
	 * "[del]" is the only entry on a page that does not name an fNNN face, so code turning a
	 * tapped cell into message text must handle index 21 apart from the faces.
	 */
	public static final String[] group1Names = {
			"[f000]", "[f001]", "[f002]", "[f003]", "[f004]", "[f005]", "[f006]", "[f007]", "[f008]",
			"[f009]", "[f010]", "[f011]", "[f012]", "[f013]", "[f014]", "[f015]", "[f016]", "[f017]",
			"[f018]", "[f019]", "[f020]", "[del]" };

	/**
	 * Face n sits on page n/21+1 at cell n%21. For example, f030 gives 30/21 = 1, so page 2, and
	 * 30%21 = 9, so cell 9.
	 */
	public static final int[] group2Icons = {
			R.drawable.f021, R.drawable.f022, R.drawable.f023, R.drawable.f024, R.drawable.f025,
			R.drawable.f026, R.drawable.f027, R.drawable.f028, R.drawable.f029, R.drawable.f030,
			R.drawable.f031, R.drawable.f032, R.drawable.f033, R.drawable.f034, R.drawable.f035,
			R.drawable.f036, R.drawable.f037, R.drawable.f038, R.drawable.f039, R.drawable.f040,
			R.drawable.f041, R.drawable.del_btn };
	/**
	 * Same order as group2Icons, so an icon at cell i and the name at cell i always describe the
	 * same face.
	 */
	public static final String[] group2Names = {
			"[f021]", "[f022]", "[f023]", "[f024]", "[f025]", "[f026]", "[f027]", "[f028]", "[f029]",
			"[f030]", "[f031]", "[f032]", "[f033]", "[f034]", "[f035]", "[f036]", "[f037]", "[f038]",
			"[f039]", "[f040]", "[f041]", "[del]" };

	/**
	 * Page 3 holds f042 to f062. For example, f050 gives 50/21 = 2, so page 3, and 50%21 = 8, so
	 * cell 8.
	 */
	public static final int[] group3Icons = {
			R.drawable.f042, R.drawable.f043, R.drawable.f044, R.drawable.f045, R.drawable.f046,
			R.drawable.f047, R.drawable.f048, R.drawable.f049, R.drawable.f050, R.drawable.f051,
			R.drawable.f052, R.drawable.f053, R.drawable.f054, R.drawable.f055, R.drawable.f056,
			R.drawable.f057, R.drawable.f058, R.drawable.f059, R.drawable.f060, R.drawable.f061,
			R.drawable.f062, R.drawable.del_btn };
	public static final String[] group3Names = {
			"[f042]", "[f043]", "[f044]", "[f045]", "[f046]", "[f047]", "[f048]", "[f049]", "[f050]",
			"[f051]", "[f052]", "[f053]", "[f054]", "[f055]", "[f056]", "[f057]", "[f058]", "[f059]",
			"[f060]", "[f061]", "[f062]", "[del]" };

	/**
	 * Page 4 holds f063 to f083, following on from page 3 with no gap.
	 */
	public static final int[] group4Icons = {
			R.drawable.f063, R.drawable.f064, R.drawable.f065, R.drawable.f066, R.drawable.f067,
			R.drawable.f068, R.drawable.f069, R.drawable.f070, R.drawable.f071, R.drawable.f072,
			R.drawable.f073, R.drawable.f074, R.drawable.f075, R.drawable.f076, R.drawable.f077,
			R.drawable.f078, R.drawable.f079, R.drawable.f080, R.drawable.f081, R.drawable.f082,
			R.drawable.f083, R.drawable.del_btn };
	public static final String[] group4Names = {
			"[f063]", "[f064]", "[f065]", "[f066]", "[f067]", "[f068]", "[f069]", "[f070]", "[f071]",
			"[f072]", "[f073]", "[f074]", "[f075]", "[f076]", "[f077]", "[f078]", "[f079]", "[f080]",
			"[f081]", "[f082]", "[f083]", "[del]" };

	/**
	 * The last page ends at f104: 104/21 = 4, so page 5, and 104%21 = 20, so the cell just before
	 * the delete key.
	 */
	public static final int[] group5Icons = {
			R.drawable.f084, R.drawable.f085, R.drawable.f086, R.drawable.f087, R.drawable.f088,
			R.drawable.f089, R.drawable.f090, R.drawable.f091, R.drawable.f092, R.drawable.f093,
			R.drawable.f094, R.drawable.f095, R.drawable.f096, R.drawable.f097, R.drawable.f098,
			R.drawable.f099, R.drawable.f100, R.drawable.f101, R.drawable.f102, R.drawable.f103,
			R.drawable.f104, R.drawable.del_btn };
	/**
	 * Adding a face here would push "[del]" out of index 21 and out of step with the other pages.
	 */
	public static final String[] group5Names = {
			"[f084]", "[f085]", "[f086]", "[f087]", "[f088]", "[f089]", "[f090]", "[f091]", "[f092]",
			"[f093]", "[f094]", "[f095]", "[f096]", "[f097]", "[f098]", "[f099]", "[f100]", "[f101]",
			"[f102]", "[f103]", "[f104]", "[del]" };
}
