/*
 * Adapts a loaded business or plan to ProductItem by copying each server field into one or two
 * inherited slots. It answers the exchange-list getters by choosing the plan fields whenever
 * setmealId is set.
 */
package guangzhou.qt.model;

/**
 * A business or plan of the shop as UserService loads it: the ProductItem the shop screens read,
 * with the activity price as its tag, the brokerage base as its sortNo, the price as its remark
 * and the picture as its imageUrl (discountPrice, profit and price get the same values). The plan
 * fields are public and default to "".
 */
public final class BusinessPackage extends ProductItem {

	public String setmealId = "";
	public String setmealName = "";
	public String setmealInfo = "";
	public String returnPlan = "";
	public String prefare = "";
	public String fare = "";
	public String flow = "";

	public final void setActPrice( String actPrice ) {
		// Fills both tag and discountPrice, so screens reading either one see the activity price.
		setTag(actPrice);
		this.discountPrice = actPrice;
	}

	public final void setBroBase( String broBase ) {
		// Fills both sortNo and profit with the brokerage base.
		setSortNo(broBase);
		this.profit = broBase;
	}

	public final void setBusiId( String busiId ) {
		this.busiId = busiId;
	}

	public final void setBusinessName( String businessName ) {
		setName(businessName);
	}

	public final void setPicPath( String picPath ) {
		this.imageUrl = picPath;
	}

	public final void setPrice( String price ) {
		// Fills remark as well as price.
		setRemark(price);
		this.price = price;
	}

	// As a row of the points exchange: a plan by its plan fields; it costs its price in points.
	public final String getTitle() {
		// An empty setmealId marks a business row. For example, setmealId "" returns getName(),
		// while setmealId "12" returns setmealName.
		return setmealId.equals("") ? getName() : setmealName;
	}

	public final String getDescription() {
		// price is joined as raw text; for example, "100" shows as "100积分".
		return price + "积分";
	}

	public final String getId() {
		// Same choice as getTitle: busiId for a business, setmealId for a plan.
		return setmealId.equals("") ? busiId : setmealId;
	}

	public final String getImageUrl() {
		return imageUrl;
	}
}
