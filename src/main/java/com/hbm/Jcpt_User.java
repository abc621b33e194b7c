/*
 * Mutable bean holding one user record as ten fields, nine strings and one Date, each with a plain
 * getter and setter that do no checks, so any field not set stays null.
 */
package com.hbm;

import java.util.Date;

//基础平台用户
public class Jcpt_User {

	private String yhdh;
	private String rybh;
	private String xm;
	private String glbm;
	/**
	 * The only field that is not a String; the test expects it to be null for user "lisi", so
	 * callers must allow for a missing value.
	 */
	private Date zhyxq;
	private String bmmc;
	private String pwd;
	private String roleId;
	private String menuId;
	private String type;

	public String getYhdh() {
		return yhdh;
	}
	public void setYhdh(String yhdh) {
		this.yhdh = yhdh;
	}
	public String getRybh() {
		return rybh;
	}
	public void setRybh(String rybh) {
		this.rybh = rybh;
	}
	public String getXm() {
		return xm;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
	public String getGlbm() {
		return glbm;
	}
	public void setGlbm(String glbm) {
		this.glbm = glbm;
	}
	public Date getZhyxq() {
		return zhyxq;
	}
	/**
	 * Stores the caller's Date object itself rather than a copy, so later changes to that object
	 * show through getZhyxq.
	 */
	public void setZhyxq(Date zhyxq) {
		this.zhyxq = zhyxq;
	}
	public String getBmmc() {
		return bmmc;
	}
	public void setBmmc(String bmmc) {
		this.bmmc = bmmc;
	}
	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public String getMenuId() {
		return menuId;
	}
	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
