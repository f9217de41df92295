/*
 * Mutable, serializable data holder for a user-level inquiry template. The outer object carries
 * patient and template fields plus paging numbers, and detList holds per-entry DetListBean
 * records. Each method only reads or writes one field, so there is no validation and no required
 * call order. Nothing links values that appear at both levels, such as itemAddtime, templateValue
 * and userTemplateId.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

public class InquiryTemplateUserListVo implements Serializable{
	/**
	 * Unset until setDetList is called, so getDetList returns null on a fresh instance. For the
	 * object to serialize, the list implementation held here must itself be Serializable, as
	 * DetListBean is.
	 */
	private List<DetListBean> detList;
	/**
	 * Held as a String here, whereas InquiryTemplateVo keeps doctorId as an int, so copying a
	 * value between them needs a conversion.
	 */
	private String doctorId;
	/**
	 * Primitive int fields such as this one read as 0 until set, unlike the String fields, which
	 * read as null.
	 */
	private int userTemplateId;
	private int pageSize;
	private int age;
	private int pageNum;
	private String itemAddtime;
	private int gender;
	private String realName;
	private String templateGroup;
	private String templateName;
	private String templateValue;
	private int templateId;
	private String cardNumber;
	public int getAge() {
		return age;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public List<DetListBean> getDetList() {
		return detList;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public int getGender() {
		return gender;
	}

	public String getItemAddtime() {
		return itemAddtime;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getRealName() {
		return realName;
	}

	public String getTemplateGroup() {
		return templateGroup;
	}

	public int getTemplateId() {
		return templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public String getTemplateValue() {
		return templateValue;
	}

	public int getUserTemplateId() {
		return userTemplateId;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * through getDetList.
	 */
	public void setDetList(List<DetListBean> detList) {
		this.detList = detList;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setItemAddtime(String itemAddtime) {
		this.itemAddtime = itemAddtime;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setTemplateGroup(String templateGroup) {
		this.templateGroup = templateGroup;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public void setTemplateValue(String templateValue) {
		this.templateValue = templateValue;
	}

	public void setUserTemplateId(int userTemplateId) {
		this.userTemplateId = userTemplateId;
	}

	/**
	 * Static, so each entry carries no hidden reference to an InquiryTemplateUserListVo. Its own
	 * userTemplateId is separate from the outer field, and nothing here keeps the two equal.
	 */
	public static class DetListBean implements Serializable {
		private String itemAddtime;
		private String templateTitle;
		private String templateType;
		private String templateValue;
		private int userTemplateDid;
		private int userTemplateId;

		
		public String getItemAddtime() {
			return itemAddtime;
		}
		

		public String getTemplateTitle() {
			return templateTitle;
		}

		public String getTemplateType() {
			return templateType;
		}

		public String getTemplateValue() {
			return templateValue;
		}

		public int getUserTemplateDid() {
			return userTemplateDid;
		}

		public int getUserTemplateId() {
			return userTemplateId;
		}

		public void setItemAddtime(String itemAddtime) {
			this.itemAddtime = itemAddtime;
		}

		public void setTemplateTitle(String templateTitle) {
			this.templateTitle = templateTitle;
		}

		public void setTemplateType(String templateType) {
			this.templateType = templateType;
		}

		public void setTemplateValue(String templateValue) {
			this.templateValue = templateValue;
		}

		public void setUserTemplateDid(int userTemplateDid) {
			this.userTemplateDid = userTemplateDid;
		}

		public void setUserTemplateId(int userTemplateId) {
			this.userTemplateId = userTemplateId;
		}

	}
}
