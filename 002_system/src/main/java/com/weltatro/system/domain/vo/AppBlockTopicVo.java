package com.weltatro.system.domain.vo;

import com.weltatro.system.domain.AppBlockTopicContent;
import com.weltatro.system.domain.AppBlockTopicTemplate;

import java.util.List;

import lombok.Data;

/**
 * 课程专题
 */
@Data
public class AppBlockTopicVo {
    /** 专题id */
    private Long id;

    /** 专题标题 */
    private String title;

    /** 显示顺序 */
    private Integer sort;

    /** 专题模板 */
    private AppBlockTopicTemplate blockTopicTemplate;

    /** 专题内容 */
    private List<AppBlockTopicContent> appBlockTopicContentList;
}
