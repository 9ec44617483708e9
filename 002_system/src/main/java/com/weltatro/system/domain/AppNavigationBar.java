/*
 * Holds one row of the app's bottom-menu configuration (table app_navigation_bar) as a plain
 * mutable bean. Each setter stores its argument unchanged and each getter returns it, with no
 * validation or defaults, so every field stays null until set. Audit values such as remark,
 * createBy and createTime are inherited from BaseEntity and are only read here, in toString, which
 * prints them alongside the menu's own fields.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 底部菜单对象 app_navigation_bar
 * 
 */
 
public class AppNavigationBar extends BaseEntity
{
    /**
     * Pinned serialization version, so Java does not derive one from the members; adding a field
     * here leaves it at 1.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** parent id */
    private Long parentId;

    /** 菜单名称 */
    @Excel(name = "菜单名称")
    private String title;

    /** 0我的，1本周学案，2图书馆，3自习互动课，4听听FM */
    @Excel(name = "菜单类型", readConverterExp = "0==我的,1=本周学案,2=图书馆,3=自习互动课,4=听听FM")
    private String type;

    /** 菜单图标 */
    @Excel(name = "菜单图标")
    private String icon;

    /** 选中菜单图标 */
    @Excel(name = "选中菜单图标")
    private String iconSelected;

    /**unchecked icon*/
    private String iconUnchecked;

    /** 默认选中菜单索引 */
    @Excel(name = "默认选中菜单索引")
    private Integer defaultSelected;

    /** 等级 */
    private Integer gradeType;

    /** 禁用状态 */
    @Excel(name = "禁用状态", readConverterExp = "0==正常,1=禁用")
    private String status;

    /** 删除状态 */
    @Excel(name = "删除状态", readConverterExp = "0==正常,1=删除")
    private String del;

    /** 显示顺序 */
    @Excel(name = "显示顺序")
    private Integer sort;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId() 
    {
        return id;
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
     * Stores the menu type as a String code, so a check such as "2".equals(getType()) matches the
     * library entry, while comparing against the Integer 2 never does.
     */
    public void setType(String type) 
    {
        this.type = type;
    }

    public String getType() 
    {
        return type;
    }
    public void setIcon(String icon) 
    {
        this.icon = icon;
    }

    public String getIcon() 
    {
        return icon;
    }
    public void setIconSelected(String iconSelected) 
    {
        this.iconSelected = iconSelected;
    }

    public String getIconSelected() 
    {
        return iconSelected;
    }
    /**
     * Only stores the index; nothing here checks that it lies within the number of menu entries.
     */
    public void setDefaultSelected(Integer defaultSelected) 
    {
        this.defaultSelected = defaultSelected;
    }

    public Integer getDefaultSelected() 
    {
        return defaultSelected;
    }
    /**
     * Kept separate from del: a row can be enabled yet flagged deleted, since this class does not
     * tie the two flags together.
     */
    public void setStatus(String status) 
    {
        this.status = status;
    }

    public String getStatus() 
    {
        return status;
    }
    public void setDel(String del) 
    {
        this.del = del;
    }

    public String getDel() 
    {
        return del;
    }
    public void setSort(Integer sort) 
    {
        this.sort = sort;
    }

    public Integer getSort() 
    {
        return sort;
    }

	/**
	 * Plain Integer with no range check; null is allowed and is the initial value.
	 */
	public Integer getGradeType() {
		return gradeType;
	}
	public void setGradeType(Integer gradeType) {
		this.gradeType = gradeType;
	}

    public Long getParentId() {
        return parentId;
    }
    /**
     * Takes another entry's id; nothing here checks that it exists, that it differs from this
     * row's id, or that the links form no cycle.
     */
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getIconUnchecked() {
        return iconUnchecked;
    }
    /**
     * Independent of icon and iconSelected; setting one of the three never fills or changes the
     * others.
     */
    public void setIconUnchecked(String iconUnchecked) {
        this.iconUnchecked = iconUnchecked;
    }

    /**
     * Builds a multi-line dump: the class name and identity hash, then one name=value per line in
     * the order appended below, with null printed as <null>. parentId and iconUnchecked therefore
     * come after the inherited audit fields.
     */
    @Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("title", getTitle())
            .append("type", getType())
            .append("icon", getIcon())
            .append("iconSelected", getIconSelected())
            .append("defaultSelected", getDefaultSelected())
            .append("gradeType", getGradeType())
            .append("status", getStatus())
            .append("del", getDel())
            .append("sort", getSort())
            .append("remark", getRemark())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
              .append("parentId", getParentId())
            .append("iconUnchecked", getIconUnchecked())
            .toString();
    }
}
