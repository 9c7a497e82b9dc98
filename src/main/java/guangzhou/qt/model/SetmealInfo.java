package guangzhou.qt.model;

import java.io.Serializable;

/**
 * A phone plan: name, description, fare, data and prepaid/return terms, with its prices. Public
 * fields default to "".
 */
public final class SetmealInfo implements Serializable {

	public String setmealId = "";
	public String setmealName = "";
	public String setmealInfo = "";
	public String returnPlan = "";
	public String prefare = "";
	public String fare = "";
	public String flow = "";
	public String price = "";
	public String actPrice = "";

}
