/*
 * Stores a profile in thirty-odd private fields, mostly strings, each behind one or more getters
 * and setters with different names. Many getters are pure aliases: several screens ask for the
 * same field under their own word. Changing what a field holds therefore changes every screen that
 * reads any of its aliases. Nothing is computed, parsed or validated; setters keep whatever they
 * receive, null included.
 */
package guangzhou.qt.model;

import java.io.Serializable;

/**
 * A townsman's profile as the server, the friend tables and the friend screens see it; several
 * screens name one field in their own words (getCity is the hometown, getFriendFlag the relation,
 * getPushType the user id, getEmail the picture the chat list stores).
 * userId stays null until the profile is loaded, the other strings default to "", and
 * imageType is always 0.
 */
public final class UserProfile2 implements Serializable {
	/**
	 * Read by getUserId, getId, getFutureInfo and getPushType and written by setUserId and setId;
	 * all four getters return null on an unloaded profile, so callers comparing ids must handle
	 * null.
	 */
	private String userId;
	/**
	 * Four getters (getPhone, getPhoneNumber, getCellphone, getAccount) read this one field; only
	 * setPhone writes it.
	 */
	private String phone = "";
	/**
	 * getHometown, getCity and getCount all return this string, so getCount yields text, not a
	 * number.
	 */
	private String hometown = "";
	/**
	 * getSex, getGender and getStatus share this field.
	 */
	private String sex = "";
	/**
	 * getBirthday and getYear both return the stored string whole; getYear extracts nothing from
	 * it.
	 */
	private String birthday = "";
	/**
	 * Four getters read it: getNickname, getNickName, getName and getUserName.
	 */
	private String nickname = "";
	/**
	 * Also returned by getJobId.
	 */
	private String categoryIds = "";
	/**
	 * Also returned by getArea and getLocation.
	 */
	private String liveAddress = "";
	/**
	 * Also returned by getJob and getInfo.
	 */
	private String company = "";
	private String liveId = "";
	/**
	 * Also returned by getLabel.
	 */
	private String userTag = "";
	private String bitConsume = "";
	private String likeAction = "";
	private String likeMusic = "";
	private String likeEat = "";
	/**
	 * Written by both setRecentConcern and setRcentConcern and read by getRcentConcern,
	 * getSignature, getDescription and getSubtitle; both spellings of the setter reach the same
	 * field.
	 */
	private String recentConcern = "";
	/**
	 * Five getters return it: getPicPath, getAvatarUrl, getHeadUrl, getPhotoUrl and getEmail.
	 */
	private String picPath = "";
	/**
	 * setOnline and setOnLine both write it; getOnLine reads it.
	 */
	private String online = "";
	/**
	 * setRelation, setFriendFlag and setFriendState all write this field; getRelation,
	 * getFriendFlag, getFriendStatus and getFriendState all read it.
	 */
	private String relation = "";
	/**
	 * Also returned by getSecondaryInfo and getSecondaryStat, kept as text.
	 */
	private String distance = "";
	private String trueName = "";
	/**
	 * Written by setExpSalary and read back only as getIncome.
	 */
	private String expSalary = "";
	/**
	 * getHigh, getHeight and getSchool all return this one string.
	 */
	private String highEducation = "";
	/**
	 * Read as getWorkAge and getCareer.
	 */
	private String workExperience = "";
	/**
	 * getPrimaryInfo, getPrimaryStat and getMarriage return this same value.
	 */
	private String constellation = "";
	/**
	 * Also returned by getUserType and getContactType.
	 */
	private String userService = "";
	private String areaType = "";
	private String firstWord = "";
	/**
	 * Also returned by getRemarkName.
	 */
	private String remark = "";
	private String issAtt = "";
	private String issRep = "";
	private String issShi = "";
	private String date = "";
	private String time = "";
	private String content = "";
	/**
	 * position and state start at 0 and change only through setPosition and setState.
	 */
	private int position;
	private int state;
	private int imageType;

	public final String getUserId() {
		return this.userId;
	}

	public final String getId() {
		return this.userId;
	}

	public final String getFutureInfo() {
		return this.userId;
	}

	public final String getPushType() {
		return this.userId;
	}

	public final void setUserId( String userId ) {
		this.userId = userId;
	}

	public final void setId( String userId ) {
		this.userId = userId;
	}

	public final String getPhone() {
		return this.phone;
	}

	public final String getPhoneNumber() {
		return this.phone;
	}

	public final String getCellphone() {
		return this.phone;
	}

	public final String getAccount() {
		return this.phone;
	}

	public final void setPhone( String phone ) {
		this.phone = phone;
	}

	public final String getHometown() {
		return this.hometown;
	}

	public final String getCity() {
		return this.hometown;
	}

	public final String getCount() {
		return this.hometown;
	}

	public final void setHometown( String hometown ) {
		this.hometown = hometown;
	}

	public final String getSex() {
		return this.sex;
	}

	public final String getGender() {
		return this.sex;
	}

	public final String getStatus() {
		return this.sex;
	}

	public final void setSex( String sex ) {
		this.sex = sex;
	}

	public final String getBirthday() {
		return this.birthday;
	}

	public final String getYear() {
		return this.birthday;
	}

	public final void setBirthday( String birthday ) {
		this.birthday = birthday;
	}

	public final String getNickname() {
		return this.nickname;
	}

	public final String getNickName() {
		return this.nickname;
	}

	public final String getName() {
		return this.nickname;
	}

	public final String getUserName() {
		return this.nickname;
	}

	public final void setNickname( String nickname ) {
		this.nickname = nickname;
	}

	public final String getCategoryIds() {
		return this.categoryIds;
	}

	public final String getJobId() {
		return this.categoryIds;
	}

	public final void setCategoryIds( String categoryIds ) {
		this.categoryIds = categoryIds;
	}

	public final String getLiveAddress() {
		return this.liveAddress;
	}

	public final String getArea() {
		return this.liveAddress;
	}

	public final String getLocation() {
		return this.liveAddress;
	}

	public final void setLiveAddress( String liveAddress ) {
		this.liveAddress = liveAddress;
	}

	public final String getCompany() {
		return this.company;
	}

	public final String getJob() {
		return this.company;
	}

	public final String getInfo() {
		return this.company;
	}

	public final void setCompany( String company ) {
		this.company = company;
	}

	public final String getLiveId() {
		return this.liveId;
	}

	public final void setLiveId( String liveId ) {
		this.liveId = liveId;
	}

	public final String getUserTag() {
		return this.userTag;
	}

	public final String getLabel() {
		return this.userTag;
	}

	public final void setUserTag( String userTag ) {
		this.userTag = userTag;
	}

	public final String getBitConsume() {
		return this.bitConsume;
	}

	public final void setBitConsume( String bitConsume ) {
		this.bitConsume = bitConsume;
	}

	public final String getLikeAction() {
		return this.likeAction;
	}

	public final void setLikeAction( String likeAction ) {
		this.likeAction = likeAction;
	}

	public final String getLikeMusic() {
		return this.likeMusic;
	}

	public final void setLikeMusic( String likeMusic ) {
		this.likeMusic = likeMusic;
	}

	public final String getLikeEat() {
		return this.likeEat;
	}

	public final void setLikeEat( String likeEat ) {
		this.likeEat = likeEat;
	}

	public final String getRcentConcern() {
		return this.recentConcern;
	}

	public final String getSignature() {
		return this.recentConcern;
	}

	public final String getDescription() {
		return this.recentConcern;
	}

	public final String getSubtitle() {
		return this.recentConcern;
	}

	public final void setRecentConcern( String recentConcern ) {
		this.recentConcern = recentConcern;
	}

	public final void setRcentConcern( String recentConcern ) {
		this.recentConcern = recentConcern;
	}

	public final String getPicPath() {
		return this.picPath;
	}

	public final String getAvatarUrl() {
		return this.picPath;
	}

	public final String getHeadUrl() {
		return this.picPath;
	}

	public final String getPhotoUrl() {
		return this.picPath;
	}

	public final String getEmail() {
		return this.picPath;
	}

	public final void setPicPath( String picPath ) {
		this.picPath = picPath;
	}

	public final String getOnLine() {
		return this.online;
	}

	public final void setOnline( String online ) {
		this.online = online;
	}

	public final void setOnLine( String online ) {
		this.online = online;
	}

	public final String getRelation() {
		return this.relation;
	}

	public final String getFriendFlag() {
		return this.relation;
	}

	public final String getFriendStatus() {
		return this.relation;
	}

	public final String getFriendState() {
		return this.relation;
	}

	public final void setRelation( String relation ) {
		this.relation = relation;
	}

	public final void setFriendFlag( String relation ) {
		this.relation = relation;
	}

	public final void setFriendState( String relation ) {
		this.relation = relation;
	}

	public final String getDistance() {
		return this.distance;
	}

	public final String getSecondaryInfo() {
		return this.distance;
	}

	public final String getSecondaryStat() {
		return this.distance;
	}

	public final void setDistance( String distance ) {
		this.distance = distance;
	}

	public final String getTrueName() {
		return this.trueName;
	}

	public final void setTrueName( String trueName ) {
		this.trueName = trueName;
	}

	public final String getIncome() {
		return this.expSalary;
	}

	public final void setExpSalary( String expSalary ) {
		this.expSalary = expSalary;
	}

	public final String getHigh() {
		return this.highEducation;
	}

	public final String getHeight() {
		return this.highEducation;
	}

	public final String getSchool() {
		return this.highEducation;
	}

	public final void setHighEducation( String highEducation ) {
		this.highEducation = highEducation;
	}

	public final String getWorkAge() {
		return this.workExperience;
	}

	public final String getCareer() {
		return this.workExperience;
	}

	public final void setWorkExperience( String workExperience ) {
		this.workExperience = workExperience;
	}

	public final String getConstellation() {
		return this.constellation;
	}

	public final String getPrimaryInfo() {
		return this.constellation;
	}

	public final String getPrimaryStat() {
		return this.constellation;
	}

	public final String getMarriage() {
		return this.constellation;
	}

	public final void setConstellation( String constellation ) {
		this.constellation = constellation;
	}

	public final String getUserService() {
		return this.userService;
	}

	public final String getUserType() {
		return this.userService;
	}

	public final String getContactType() {
		return this.userService;
	}

	public final void setUserService( String userService ) {
		this.userService = userService;
	}

	public final String getAreaType() {
		return this.areaType;
	}

	public final void setAreaType( String areaType ) {
		this.areaType = areaType;
	}

	public final String getFirstWord() {
		return this.firstWord;
	}

	public final void setFirstWord( String firstWord ) {
		this.firstWord = firstWord;
	}

	public final String getRemark() {
		return this.remark;
	}

	public final String getRemarkName() {
		return this.remark;
	}

	public final void setRemark( String remark ) {
		this.remark = remark;
	}

	public final void setIssAtt( String issAtt ) {
		this.issAtt = issAtt;
	}

	public final void setIssRep( String issRep ) {
		this.issRep = issRep;
	}

	public final void setIssShi( String issShi ) {
		this.issShi = issShi;
	}

	public final String getDate() {
		return this.date;
	}

	public final void setDate( String date ) {
		this.date = date;
	}

	public final void setTime( String time ) {
		this.time = time;
	}

	public final String getContent() {
		return this.content;
	}

	public final void setContent( String content ) {
		this.content = content;
	}

	public final void setPosition( int position ) {
		this.position = position;
	}

	public final void setState( int state ) {
		this.state = state;
	}

	public final int getImageType() {
		return this.imageType;
	}
}
