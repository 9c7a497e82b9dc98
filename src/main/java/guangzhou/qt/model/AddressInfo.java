/*
 * Plain holder of a province, city and street, each starting empty.
 */
package guangzhou.qt.model;

public final class AddressInfo {
	public String province = "";
	public String city = "";
	public String street = "";
}
