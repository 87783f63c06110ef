/*
 * Mutable bean for one offered app, with a plain getter and setter per field and no checks, so
 * nothing stops nulls, negative sizes or out-of-range grades. Numeric fields start at 0 and
 * strings at null until a setter runs, and that is what a caller reads for any value never set.
 * Nothing here makes an instance thread-safe or fixes it once filled.
 */
package com.nd.dianjin.other;

/**
 * 应用信息
 */
public class AppInfo {
    private int id;
    private String packageName;
    private String name;
    private String version;
    private String updateTime;
    private String desc;
    private String detail;
    private String downloadUrl;
    private String iconUrl;
    /**
     * Held as an int, so a value above 2147483647 cannot be stored; this class fixes no unit for
     * it.
     */
    private int size;
    private String moneyName;
    private String moneyUnit;
    private String operate;
    /**
     * A float keeps about seven significant digits: 8 and 12.5 are exact, but 16777217 is stored
     * as 16777216.
     */
    private float money;
    private int grade;
    private int sort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    public String getMoneyUnit() {
        return moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
