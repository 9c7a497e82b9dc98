/*
 * One points event: its name, its time and the points involved, all as strings.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * One line of the points history; every field defaults to "".
 */
public final class IntegrationRecord implements Serializable {
	private String activeName = "";
	/**
	 * Kept as text, with no format enforced.
	 */
	private String activeTime = "";
	/**
	 * Points as text, so any sum needs parsing first.
	 */
	private String integration = "";

	public final String getActiveName() {
		return this.activeName;
	}

	public final void setActiveName( String activeName ) {
		this.activeName = activeName;
	}

	public final String getActiveTime() {
		return this.activeTime;
	}

	public final void setActiveTime( String activeTime ) {
		this.activeTime = activeTime;
	}

	public final String getIntegration() {
		return this.integration;
	}

	public final void setIntegration( String integration ) {
		this.integration = integration;
	}
}
