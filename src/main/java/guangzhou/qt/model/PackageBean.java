/*
 * The two groups of fields are separate variables and no code joins them, so a value filled into
 * the first group does not show up in the second unless a caller copies it.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * A plan offered with a phone. Public fields default to "". UserService fills phoneId,
 * setmealId, setmealName, price, phoneMoney and preMoney; packageId, name, remark, note,
 * phoneFee, preSavedFee and cash are the names the shop screens read.
 */
public final class PackageBean implements Serializable {

	public String phoneId = "";
	public String setmealId = "";
	public String setmealName = "";
	public String price = "";
	public String phoneMoney = "";
	public String preMoney = "";

	public String packageId = "";
	public String name = "";
	public String remark = "";
	public String note = "";
	public String phoneFee = "";
	public String preSavedFee = "";
	public String cash = "";

}
