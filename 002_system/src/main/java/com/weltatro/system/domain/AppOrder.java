/*
 * Carries one payment order (table app_order) as a plain mutable bean. Each setter stores its
 * argument as given and each getter returns it, with no checks, so fields are null until set.
 * Swagger annotations describe the order fields in the generated API model, while status and del
 * carry @Excel instead. toString combines the order fields with audit values inherited from
 * BaseEntity.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 订单对象 app_order
 * 
 */
 @ApiModel("订单对象")
 
public class AppOrder extends BaseEntity
{
    /**
     * Fixed serialization version; adding fields does not change it.
     */
    private static final long serialVersionUID = 1L;

    /** app_order ID */
   @ApiModelProperty("订单id")
    private String orderId;

    /** 用户ID */
    @ApiModelProperty("用户id")
    private String uid;

    /** 渠道 */
    @ApiModelProperty("渠道")
    private String channel;

    /** 标题 */
    @ApiModelProperty("标题")
    private String title;

    /** 支付状态0：未支付1：成功2：取消 */
    @ApiModelProperty("支付状态0：未支付1：成功2：取消")
    private Integer payStatus;

    /** 类型（0=月包，1=年包，2=终身,3=其它） */
    @ApiModelProperty("类型（0=月包，1=年包，2=终身,3=其它）")
    private Integer payType;

    /** 天数 */
    @ApiModelProperty("天数")
    private Integer addDays;

    /** 价格 */
    @ApiModelProperty("价格")
    private Long price;

    /** 第三方订单号 */
    @ApiModelProperty("第三方订单号")
    private String thirdPartOrderId;

    /** 禁用状态 */
    @Excel(name = "禁用状态", readConverterExp = "0==正常,1=禁用")
    private String status;

    /** 删除/注销状态 */
    @Excel(name = "删除/注销状态", readConverterExp = "0==正常,1=异常")
    private String del;

    /**
     * The key is a String, unlike the Long id in AppNavigationBar, and it is stored as given with
     * no parsing or format check.
     */
    public void setOrderId(String orderId) 
    {
        this.orderId = orderId;
    }

    public String getOrderId() 
    {
        return orderId;
    }
    /**
     * The user id is also a String, so it is matched by string equality rather than numerically.
     */
    public void setUid(String uid) 
    {
        this.uid = uid;
    }

    public String getUid() 
    {
        return uid;
    }
    public void setChannel(String channel) 
    {
        this.channel = channel;
    }

    public String getChannel() 
    {
        return channel;
    }
    public void setTitle(String title) 
    {
        this.title = title;
    }

    public String getTitle() 
    {
        return title;
    }
    /**
     * An Integer code, while status and del are String codes, so comparing payStatus with a string
     * such as "1" never matches.
     */
    public void setPayStatus(Integer payStatus) 
    {
        this.payStatus = payStatus;
    }

    public Integer getPayStatus() 
    {
        return payStatus;
    }

    /**
     * Stores the day count only; nothing here derives it from payType or checks that it is
     * positive.
     */
    public void setAddDays(Integer addDays) 
    {
        this.addDays = addDays;
    }

    public Integer getAddDays() 
    {
        return addDays;
    }
    /**
     * A Long, so this field holds no fractional part; no unit conversion or sign check happens
     * here.
     */
    public void setPrice(Long price) 
    {
        this.price = price;
    }

    public Long getPrice() 
    {
        return price;
    }
    /**
     * Kept apart from orderId, so one order holds both its own key and the external number;
     * nothing here checks uniqueness.
     */
    public void setThirdPartOrderId(String thirdPartOrderId) 
    {
        this.thirdPartOrderId = thirdPartOrderId;
    }

    public String getThirdPartOrderId() 
    {
        return thirdPartOrderId;
    }
    public void setStatus(String status) 
    {
        this.status = status;
    }

    public String getStatus() 
    {
        return status;
    }
    /**
     * Independent of status, so an order can be marked deleted while still flagged enabled, or the
     * reverse.
     */
    public void setDel(String del) 
    {
        this.del = del;
    }

    public String getDel() 
    {
        return del;
    }

    public Integer getPayType() {
        return payType;
    }

    /**
     * Stored without any link to addDays, so changing the type leaves the day count as it was.
     */
    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Own fields print in declaration order, then the inherited audit fields, with remark last,
     * unlike in AppNavigationBar where remark comes before the audit fields.
     */
    @Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("orderId", getOrderId())
            .append("uid", getUid())
            .append("channel", getChannel())
            .append("title", getTitle())
            .append("payStatus", getPayStatus())
            .append("payType", getPayType())
            .append("addDays", getAddDays())
            .append("price", getPrice())
            .append("thirdPartOrderId", getThirdPartOrderId())
            .append("status", getStatus())
            .append("del", getDel())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .append("remark", getRemark())
            .toString();
    }
}
