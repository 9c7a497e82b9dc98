/*
 * A bare public holder for one phone's details and pictures; nothing is parsed, so prices and
 * specifications stay text.
 */
package guangzhou.qt.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Public fields default to "" and the list to empty. UserService fills the JSON-named fields
 * (phoneId, phoneType, price, listPic, baseConfig..., setmealList).
 */
public final class PhoneBean implements Serializable {

	public String phoneId = "";
	public String phoneType = "";
	public String price = "";
	public String listPic = "";
	public String salePoints = "";
	public String tagType = "";
	public String baseConfig = "";
	public String display = "";
	public String trans = "";
	public String saves = "";
	public String ent = "";
	public String battery = "";
	public String personal = "";
	public String networks = "";
	public String camera = "";
	public String pack = "";
	public String picPath1 = "";
	public String picPath2 = "";
	public String picPath3 = "";
	public String picPath4 = "";
	public String picPath5 = "";
	/**
	 * A raw ArrayList, so its element type is not checked by the compiler; it starts empty rather
	 * than null, so callers can iterate it without a null check.
	 */
	public ArrayList setmealList = new ArrayList();

	/**
	 * id and name are separate from phoneId and phoneType, and nothing here keeps them equal.
	 */
	public String id = "";
	public String name = "";

}
