/*
 * Serializable item made of public string fields, mostly starting empty, with accessors for some
 * of them. Three extra getters give sortNo, tag and remark second roles, so one stored value
 * serves under two names.
 */
package guangzhou.qt.model;

import java.io.Serializable;

public class ProductItem extends ProductBean
implements Serializable {
	
	/**
	 * status defaults to "0" and parentCode to "-1"; these are the only non-empty starting values
	 * here.
	 */
	public String status = "0";
	public String name = "";
	public String parentCode = "-1";
	public String description = "";
	public String imageUrl = "";
	public String link = "";
	public String startTime = "";
	public String endTime = "";
	public String level = "";
	public String sortNo = "";
	public String remark = "";
	public String tag = "";
	// The shop screens also read the prices and the reward under these names.
	public String discountPrice = "";
	public String price = "";
	public String profit = "";
	public String busiId = "";
	
	public final String getTag() {
		return this.tag;
	}
	
	public final void setTag(String itemTag) {
		this.tag = itemTag;
	}
	
	public final String getStatus() {
		return this.status;
	}
	
	public final void setStatus(String itemStatus) {
		this.status = itemStatus;
	}
	
	public final String getName() {
		return this.name;
	}
	
	public final void setName(String itemName) {
		this.name = itemName;
	}
	
	public final String getSortNo() {
		return this.sortNo;
	}
	
	/**
	 * level can be set, but this class has no getter for it.
	 */
	public final void setLevel(String itemLevel) {
		this.level = itemLevel;
	}
	
	public final String getRemark() {
		return this.remark;
	}
	
	public final void setSortNo(String itemSortNo) {
		this.sortNo = itemSortNo;
	}
	
	public final void setRemark(String itemRemark) {
		this.remark = itemRemark;
	}

	public final String getBusiId() {
		return this.busiId;
	}

	// As a ProductBean: the reward is the sortNo, the activity price the tag, the list price the remark.
	public final String getReward() {
		// The reward is the sortNo text unchanged, so setSortNo("5") makes getReward return "5".
		return this.sortNo;
	}

	public final String getActivityPrice() {
		return this.tag;
	}

	public final String getListPrice() {
		return this.remark;
	}
}
