package com.weltatro.system.domain.vo;

import com.weltatro.system.domain.AppUser;

import lombok.Data;

/**
 * 课程评论
 */
@Data
public class CourseMessageVo {
    /** 评论id */
    private Long id;

    /** 评论者ID */
    private String uid;

    /** 评论内容 */
    private String content;

    /** 评论者 */
    private AppUser user;

    /** 点赞数 */
    private Integer likeCount;

    /** 我是否点赞 */
    private Boolean isLike;

    /** 评论者是否关注了我 */
    private Boolean isFans;
}
