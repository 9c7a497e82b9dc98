/*
 * Brokerage totals with their per-month rows.
 */
package guangzhou.qt.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The agent's brokerage totals with one MonthlyBrokerage per month. count and money default to
 * "", monthList is null until set.
 */
public final class BrokerageSummary implements Serializable {

	public String count = "";
	public String money = "";
	/**
	 * A raw list; nothing checks that its elements are MonthlyBrokerage.
	 */
	public ArrayList monthList;

}
