/*
 * Plain holder of a contact's name, phone and email, all starting empty.
 */
package guangzhou.qt.model;

public final class ContactInfo {
	public String name = "";
	public String phone = "";
	public String email = "";
}
