/*
 * A bare public pair with no methods; both values stay text and are never parsed or checked here.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * Two values read as a pair; for the recharge account offset is the balance and pageNumber the
 * account status. Both default to "".
 */
public final class PageParams implements Serializable {

	public String offset = "";
	public String pageNumber = "";

}
