/*
 * ProductItem plus raw image and spec lists, both null until assigned.
 */
package guangzhou.qt.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProductDetail extends ProductItem implements Serializable {
	
	public ArrayList imageList;
	
	public ArrayList specList;
	
}
