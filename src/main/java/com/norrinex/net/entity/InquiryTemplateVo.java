/*
 * Mutable, serializable holder for an inquiry template and its items. The outer object names the
 * template and owns a list of ItemListBean entries, each with its own title, type and template id.
 * Accessors only read or write single fields, with no checks and no required order of calls.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

public class InquiryTemplateVo implements Serializable{
	/**
	 * Null until setItemList runs. setItemList keeps the given list reference, so edits to that
	 * list after the call are visible here.
	 */
	private List<ItemListBean> itemList;
	private String templateGroup;
	/**
	 * An int here, unlike the String doctorId in InquiryTemplateUserListVo, and it reads as 0
	 * until set.
	 */
	private int doctorId;
	private String templateAddtime;
	private int templateId;
	private String templateName;
	public int getDoctorId() {
		return doctorId;
	}

	public List<ItemListBean> getItemList() {
		return itemList;
	}

	public String getTemplateAddtime() {
		return templateAddtime;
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

	public void setDoctorId(int doctorId) {
		this.doctorId = doctorId;
	}

	public void setItemList(List<ItemListBean> itemList) {
		this.itemList = itemList;
	}

	public void setTemplateAddtime(String templateAddtime) {
		this.templateAddtime = templateAddtime;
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

	/**
	 * Static nested class, so instances do not hold a reference to an outer InquiryTemplateVo. It
	 * implements Serializable, like DetListBean.
	 */
	public static class ItemListBean implements Serializable {

		private String itemAddtime;
		private int itemId;
		/**
		 * Independent of the outer templateId; nothing here copies or checks one against the
		 * other.
		 */
		private int templateId;
		private String templateTitle;
		private String templateType;
		public String getItemAddtime() {
			return itemAddtime;
		}

		public int getItemId() {
			return itemId;
		}

		public int getTemplateId() {
			return templateId;
		}

		public String getTemplateTitle() {
			return templateTitle;
		}

		public String getTemplateType() {
			return templateType;
		}

		public void setItemAddtime(String itemAddtime) {
			this.itemAddtime = itemAddtime;
		}

		public void setItemId(int itemId) {
			this.itemId = itemId;
		}

		public void setTemplateId(int templateId) {
			this.templateId = templateId;
		}

		public void setTemplateTitle(String templateTitle) {
			this.templateTitle = templateTitle;
		}

		public void setTemplateType(String templateType) {
			this.templateType = templateType;
		}

	}
}
