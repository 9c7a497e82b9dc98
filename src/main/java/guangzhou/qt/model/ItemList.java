/*
 * Public-field result holding a status, message and raw item list, all null until assigned.
 */
package guangzhou.qt.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemList implements Serializable {
	
	public String status;
	public String message;
	public ArrayList items;
	
}
