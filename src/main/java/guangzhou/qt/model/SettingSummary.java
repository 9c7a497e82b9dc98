package guangzhou.qt.model;

/**
 * The order counts and amounts the agent's settings page shows; Summary is one.
 */
public interface SettingSummary {

	String getPayingCount();

	String getActivatingCount();

	String getSucceedCount();

	String getCashDrawAmount();

	String getCallsRewardAmount();
}
