/*
 * Serializable record of one customer's eye measurements, together with customer, employee, device
 * and audit fields. It only offers getters and setters, which store and return values unchanged.
 * Measurements such as vision, pressure and axial length are kept as strings, so any formatting,
 * units or parsing happen outside this class. The audit-style fields are typed Object and accept
 * any value, and the int identifiers read 0 when they were never set.
 */
package com.android.zsj.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and instances serialized earlier then fail to
 * deserialize with InvalidClassException.
 */
public class FcRecordSubBean implements Serializable {

    
    /**
     * 出生日期
     */
    private String custBirthday;
    
    /**
     * 性别
     */
    private int sex;
    
    /**
     * Whatever is assigned to this field or the Object-typed fields that follow is serialized with
     * the bean, so each must be Serializable or null, otherwise writing the bean throws
     * NotSerializableException.
     */
    private Object searchValue;
    
    private Object createBy;
    
    private Object createTime;
    
    private Object updateBy;
    
    private Object updateTime;
    
    private Object remark;
    
    private Object params;
    
    /**
     * 复查更新id
     */
    private int reviewUpdateId;
    
    /**
     * 员工id
     */
    private int userId;
    
    /**
     * 客户id
     */
    private int custId;
    
    /**
     * 设备编号
     */
    private String deviceSn;
    
    /**
     * 设备类别
     */
    private int cansType;
    
    /**
     * An int that defaults to 0 when unset; this class puts no range on it, so the meaning of each
     * value is decided by the code that writes it.
     */
    private int refractiveStatus;
    
    /**
     * 左眼裸眼视力
     */
    private String uncorrectedVisionLeft;
    
    /**
     * 右眼裸眼视力
     */
    private String uncorrectedVisionRight;
    
    /**
     * 左眼矫正视力
     */
    private String correctedVisionLeft;
    
    /**
     * 右眼矫正视力
     */
    private String correctedVisionRight;
    
    /**
     * 双眼裸眼视力
     */
    private String uncorrectedVisionDouble;
    
    /**
     * 双眼矫正视力
     */
    private String correctedVisionDouble;
    
    /**
     * 左眼眼压
     */
    private String leftOphthalmoScope;
    
    /**
     * 右眼眼压
     */
    private String rightOphthalmoScope;
    
    /**
     * 左眼角膜内皮
     */
    private String leftColonoscope;
    
    /**
     * 右眼角膜内皮
     */
    private String rightColonoscope;
    
    /**
     * 左眼轴向眼长
     */
    private String leftAxial;
    
    /**
     * 右眼轴向眼长
     */
    private String rightAxial;
    
    /**
     * 是否有虹膜、晶状体等异常，调节度数范围
     */
    private String accessAdditionality;
    
    /**
     * 调节范围
     */
    private String adjustmentRange;
    
    /**
     * 录入时间
     */
    private String inputTime;

    /**
     * 姓名
     */
    private String custName;

    /**
     * Returns the birthday string as stored, with no date parsing or validation, so null or any
     * text comes back unchanged.
     */
    public String getCustBirthday() {
        return custBirthday;
    }

    public void setCustBirthday(String custBirthday) {
        this.custBirthday = custBirthday;
    }

    /**
     * Sex is an int here, while UserAllInfoBean keeps CUST_SEX as a String, so copying between the
     * two needs an explicit conversion.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Returns the raw Object last set, and callers must cast it to whatever type they stored.
     */
    public Object getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    /**
     * Returns 0 when no review update id has been set, because int fields default to 0.
     */
    public int getReviewUpdateId() {
        return reviewUpdateId;
    }

    public void setReviewUpdateId(int reviewUpdateId) {
        this.reviewUpdateId = reviewUpdateId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Has the same int type as UserInfoBean's CUST_ID, so the value can be copied across directly.
     */
    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    /**
     * deviceSn is a String, the same type as UserInfoBean's DEVICE_SN.
     */
    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    /**
     * cansType is an int that defaults to 0, and no set of allowed values is enforced here.
     */
    public int getCansType() {
        return cansType;
    }

    public void setCansType(int cansType) {
        this.cansType = cansType;
    }

    public int getRefractiveStatus() {
        return refractiveStatus;
    }

    public void setRefractiveStatus(int refractiveStatus) {
        this.refractiveStatus = refractiveStatus;
    }

    /**
     * Vision values are strings, so the exact text that was stored is returned, including any
     * decimal format or null.
     */
    public String getUncorrectedVisionLeft() {
        return uncorrectedVisionLeft;
    }

    public void setUncorrectedVisionLeft(String uncorrectedVisionLeft) {
        this.uncorrectedVisionLeft = uncorrectedVisionLeft;
    }

    public String getUncorrectedVisionRight() {
        return uncorrectedVisionRight;
    }

    public void setUncorrectedVisionRight(String uncorrectedVisionRight) {
        this.uncorrectedVisionRight = uncorrectedVisionRight;
    }

    public String getCorrectedVisionLeft() {
        return correctedVisionLeft;
    }

    public void setCorrectedVisionLeft(String correctedVisionLeft) {
        this.correctedVisionLeft = correctedVisionLeft;
    }

    public String getCorrectedVisionRight() {
        return correctedVisionRight;
    }

    public void setCorrectedVisionRight(String correctedVisionRight) {
        this.correctedVisionRight = correctedVisionRight;
    }

    public String getUncorrectedVisionDouble() {
        return uncorrectedVisionDouble;
    }

    public void setUncorrectedVisionDouble(String uncorrectedVisionDouble) {
        this.uncorrectedVisionDouble = uncorrectedVisionDouble;
    }

    public String getCorrectedVisionDouble() {
        return correctedVisionDouble;
    }

    public void setCorrectedVisionDouble(String correctedVisionDouble) {
        this.correctedVisionDouble = correctedVisionDouble;
    }

    /**
     * Stored and returned as text, with no unit conversion.
     */
    public String getLeftOphthalmoScope() {
        return leftOphthalmoScope;
    }

    public void setLeftOphthalmoScope(String leftOphthalmoScope) {
        this.leftOphthalmoScope = leftOphthalmoScope;
    }

    public String getRightOphthalmoScope() {
        return rightOphthalmoScope;
    }

    public void setRightOphthalmoScope(String rightOphthalmoScope) {
        this.rightOphthalmoScope = rightOphthalmoScope;
    }

    public String getLeftColonoscope() {
        return leftColonoscope;
    }

    public void setLeftColonoscope(String leftColonoscope) {
        this.leftColonoscope = leftColonoscope;
    }

    public String getRightColonoscope() {
        return rightColonoscope;
    }

    public void setRightColonoscope(String rightColonoscope) {
        this.rightColonoscope = rightColonoscope;
    }

    /**
     * Axial length is kept as a string, so comparing or averaging values needs parsing by the
     * caller.
     */
    public String getLeftAxial() {
        return leftAxial;
    }

    public void setLeftAxial(String leftAxial) {
        this.leftAxial = leftAxial;
    }

    public String getRightAxial() {
        return rightAxial;
    }

    public void setRightAxial(String rightAxial) {
        this.rightAxial = rightAxial;
    }

    public String getAccessAdditionality() {
        return accessAdditionality;
    }

    public void setAccessAdditionality(String accessAdditionality) {
        this.accessAdditionality = accessAdditionality;
    }

    public String getAdjustmentRange() {
        return adjustmentRange;
    }

    public void setAdjustmentRange(String adjustmentRange) {
        this.adjustmentRange = adjustmentRange;
    }

    /**
     * inputTime is a free string whose date format is whatever the setter was given.
     */
    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    /**
     * custName is returned as stored, or null if it was never set.
     */
    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }
}
