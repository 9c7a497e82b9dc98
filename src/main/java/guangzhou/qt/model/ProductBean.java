/*
 * Abstract base: subclasses supply the four string getters, while type, callInfo and dataAmount
 * are shared public fields that callers assign directly.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * A product of the shop's product list, read by name, reward and prices; ProductItem is one.
 * type, callInfo and dataAmount are public and default to "".
 */
public abstract class ProductBean implements Serializable {

	public String type = "";
	public String callInfo = "";
	public String dataAmount = "";

	public abstract String getName();

	public abstract String getReward();

	public abstract String getActivityPrice();

	public abstract String getListPrice();
}
