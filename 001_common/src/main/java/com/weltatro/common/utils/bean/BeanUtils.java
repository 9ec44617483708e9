package com.weltatro.common.utils.bean;

/**
 * Bean 工具类
 */
public class BeanUtils extends org.springframework.beans.BeanUtils {
    /**
     * Bean属性复制工具方法
     *
     * @param dest 目标对象
     * @param src  源对象
     */
    public static void copyBeanProp(Object dest, Object src) {
        // Spring's copyProperties takes the source first, so the arguments are swapped here.
        copyProperties(src, dest);
    }
}
