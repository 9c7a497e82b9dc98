/*
 * Serializable record of one item's many descriptive fields plus an int count. The constructor
 * sets every String field to empty, so no getter returns null on a fresh object, while count
 * starts at 0. Several fields are write-only here. Five extra getters read existing fields under
 * other names, so writing name, code, model, material or origin also changes what getId, getTitle,
 * getAuthor, getDate and getViewCount return.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public final class ProductInfo
implements Serializable {
	
	/**
	 * This is the only non-String field; as an int it defaults to 0 and the constructor does not
	 * touch it.
	 */
	private int count;
	public final int getCount() {
		return this.count;
	}

	public final void setCount(int itemCount) {
		this.count = itemCount;
	}
	
	/**
	 * The field declarations below have no initializers, so these assignments are what give every
	 * String field its empty default; the fact that the fields are declared after the constructor
	 * does not matter in Java.
	 */
	public ProductInfo() {
		super();
		this.name = "";
		this.code = "";
		this.brand = "";
		this.model = "";
		this.color = "";
		this.size = "";
		this.material = "";
		this.origin = "";
		this.grade = "";
		this.unit = "";
		this.weight = "";
		this.barcode = "";
		this.price = "";
		this.cost = "";
		this.stock = "";
		this.description = ""; this.image = "";
		this.category = ""; this.subCategory = "";
		this.tag = ""; this.status = "";
		this.createdAt = ""; this.updatedAt = "";
		this.author = "";
		this.publisher = "";
		this.isbn = "";
		this.edition = "";
		this.language = "";
		this.pages = "";
		this.version = "";
		this.flags = "";
		this.label = "";
		this.note="";
	}

	/**
	 * name also serves as the identifier that getId returns.
	 */
	private String name;
	public final String getName() {
		return this.name;
	}
	
	public final void setName(String itemName) {
		this.name = itemName;
	}
	
	/**
	 * code also serves as the title that getTitle returns.
	 */
	private String code;
	public final String getCode() {
		return this.code;
	}
	
	public final void setCode(String itemCode) {
		this.code = itemCode;
	}
	
	private String brand;
	public final String getBrand() {
		return this.brand;
	}
	
	public final void setBrand(String itemBrand) {
		this.brand = itemBrand;
	}
	
	/**
	 * model is also what getAuthor returns.
	 */
	private String model;
	public final String getModel() {
		return this.model;
	}
	
	public final void setModel(String itemModel) {
		this.model = itemModel;
	}
	
	private String color;
	public final String getColor() {
		return this.color;
	}
	
	public final void setColor(String itemColor) {
		this.color = itemColor;
	}
	
	private String size;
	public final String getSize() {
		return this.size;
	}
	
	public final void setSize(String itemSize) {
		this.size = itemSize;
	}
	
	/**
	 * material is also what getDate returns.
	 */
	private String material;
	public final String getMaterial() {
		return this.material;
	}
	
	public final void setMaterial(String itemMaterial) {
		this.material = itemMaterial;
	}
	
	/**
	 * origin is also what getViewCount returns.
	 */
	private String origin;
	public final String getOrigin() {
		return this.origin;
	}
	
	public final void setOrigin(String itemOrigin) {
		this.origin = itemOrigin;
	}
	
	private String grade;
	public final String getGrade() {
		return this.grade;
	}
	
	public final void setGrade(String itemGrade) {
		this.grade = itemGrade;
	}
	
	private String unit;
	public final String getUnit() {
		return this.unit;
	}
	
	public final void setUnit(String itemUnit) {
		this.unit = itemUnit;
	}
	
	private String weight;
	public final String getWeight() {
		return this.weight;
	}
	
	public final void setWeight(String itemWeight) {
		this.weight = itemWeight;
	}
	
	private String barcode;
	public final String getBarcode() {
		return this.barcode;
	}
	
	public final void setBarcode(String itemBarcode) {
		this.barcode = itemBarcode;
	}
	
	private String price;
	public final String getPrice() {
		return this.price;
	}
	
	public final void setPrice(String itemPrice) {
		this.price = itemPrice;
	}
	
	private String cost;
	public final String getCost() {
		return this.cost;
	}
	
	public final void setCost(String itemCost) {
		this.cost = itemCost;
	}
	
	private String stock;
	public final String getStock() {
		return this.stock;
	}
	
	public final void setStock(String itemStock) {
		this.stock = itemStock;
	}
	
	private String description;
	public final String getDescription() {
		return this.description;
	}
	
	public final void setDescription(String itemDescription) {
		this.description = itemDescription;
	}

	/**
	 * image can be written, but this class has no getter for it.
	 */
	private String image;
	
	public final void setImage(String itemImage) {
		this.image = itemImage;
	}

	private String category;
	public final String getCategory() {
		return this.category;
	}
	
	public final void setCategory( String itemCategory ) {
		this.category = itemCategory;
	}

	private String subCategory;
	public final String getSubCategory() {
		return this.subCategory;
	}
	
	public final void setSubCategory( String itemSubCategory ) {
		this.subCategory = itemSubCategory;
	}

	private String tag;
	public final String getTag() {
		return this.tag;
	}
	
	public final void setTag( String itemTag ) {
		this.tag = itemTag;
	}
	
	private String status;
	public final String getStatus() {
		return this.status;
	}
	
	public final void setStatus( String itemStatus ) {
		this.status = itemStatus;
	}
	
	private String createdAt;
	public final String getCreatedAt() {
		return this.createdAt;
	}
	
	public final void setCreatedAt( String itemCreatedAt ) {
		this.createdAt = itemCreatedAt;
	}
	
	private String updatedAt;
	public final String getUpdatedAt() {
		return this.updatedAt;
	}
	
	public final void setUpdatedAt( String itemUpdatedAt ) {
		this.updatedAt = itemUpdatedAt;
	}
	
	/**
	 * The author field is write-only here: setAuthor fills it, but getAuthor further down returns
	 * model, not this field.
	 */
	private String author;
	
	public final void setAuthor( String itemAuthor ) {
		this.author = itemAuthor;
	}
	
	/**
	 * publisher, isbn, edition, language, pages, version and flags below are likewise only set and
	 * never read by this class.
	 */
	private String publisher;
	
	public final void setPublisher( String itemPublisher ) {
		this.publisher = itemPublisher;
	}
	
	private String isbn;
	
	public final void setIsbn( String itemIsbn ) {
		this.isbn = itemIsbn;
	}
	
	private String edition;
	
	public final void setEdition( String itemEdition ) {
		this.edition = itemEdition;
	}
	
	private String language;
	
	public final void setLanguage( String itemLanguage ) {
		this.language = itemLanguage;
	}
	
	private String pages;
	
	public final void setPages( String itemPages ) {
		this.pages = itemPages;
	}
	
	private String version;
	
	public final void setVersion( String itemVersion ) {
		this.version = itemVersion;
	}
	
	private String flags;
	
	public final void setFlags( String itemFlags ) {
		this.flags = itemFlags;
	}
	
	private String label;
	public final String getLabel() {
		return this.label;
	}
	
	public final void setLabel(String itemLabel ) {
		this.label = itemLabel;
	}
	
	/**
	 * note is given its empty value by the constructor, and no method here reads or writes it
	 * afterwards.
	 */
	private String note;
	
	// A job reads as: id the name, title the code, author the work area (model), date the
	// material and view count the origin.
	public final String getId() {
		// Each alias returns the same String reference as the plain getter; for example, after
		// setName("42") both getName and getId give "42".
		return this.name;
	}

	public final String getTitle() {
		return this.code;
	}

	public final String getAuthor() {
		// This shares the author property name but reads model: after setAuthor("x") and
		// setModel("y"), getAuthor returns "y".
		return this.model;
	}

	public final String getDate() {
		// Returns material unchanged; no date parsing or formatting happens, so the text is
		// whatever setMaterial stored.
		return this.material;
	}

	public final String getViewCount() {
		// The view count comes back as the origin string, not a number, so callers must parse it
		// and handle the empty default.
		return this.origin;
	}

}
