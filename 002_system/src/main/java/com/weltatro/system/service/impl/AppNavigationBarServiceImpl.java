package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppBarSeries;
import com.weltatro.system.domain.AppNavigationBar;
import com.weltatro.system.domain.AppSeriesCourse;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.Course;
import com.weltatro.system.domain.FmCourse;
import com.weltatro.system.domain.vo.AppBarSeriesVo;
import com.weltatro.system.domain.vo.AppFmBarSeriesVo;
import com.weltatro.system.mapper.AppBarSeriesMapper;
import com.weltatro.system.mapper.AppNavigationBarMapper;
import com.weltatro.system.mapper.AppSeriesCourseMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.CourseMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.mapper.FmCourseMapper;
import com.weltatro.system.mapper.PublicUseLogMapper;
import com.weltatro.system.service.IAppNavigationBarService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * AppBarService业务层处理
 * 
 * 
 */
@Service
public class AppNavigationBarServiceImpl implements IAppNavigationBarService 
{
    @Autowired
    private AppNavigationBarMapper appNavigationBarMapper;
    @Autowired
    private AppBarSeriesMapper appBarSeriesMapper;
    @Autowired
    private AppSeriesCourseMapper appSeriesCourseMapper;
    @Autowired
    private CourseMapper courseMapper;

    @Autowired
    private CourseWareMapper courseWareMapper;
    @Autowired
    private AppUserMapper appUserMapper;
    @Autowired
    private PublicUseLogMapper publicUseLogMapper;
    @Autowired
    private FmCourseMapper fmCourseMapper;


    /**
     * 查询底部tab信息
     * 
     * @param appNavigationBar AppBar
     * @return AppBar
     */
    @Override
    public List<AppNavigationBar> selectAppNavigationBarList(AppNavigationBar appNavigationBar)
    {
        return appNavigationBarMapper.selectAppNavigationBarList(appNavigationBar);
    }


    /**
     * 新增AppBar
     * 
     * @param appNavigationBar AppBar
     * @return 结果
     */
    @Override
    public int insertAppNavigationBar(AppNavigationBar appNavigationBar)
    {
        appNavigationBar.setCreateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.insertAppNavigationBar(appNavigationBar);
    }

    /**
     * 修改AppBar
     * 
     * @param appNavigationBar AppBar
     * @return 结果
     */
    @Override
    public int updateAppNavigationBar(AppNavigationBar appNavigationBar)
    {
        appNavigationBar.setUpdateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.updateAppNavigationBar(appNavigationBar);
    }

    /**
     * 批量删除底部tab信息
     * 
     * @param ids 需要删除的AppBar主键
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarByIds(Long[] ids)
    {
        return appNavigationBarMapper.deleteAppNavigationBarByIds(ids);
    }

    /**
     * 删除AppBar信息
     * 
     * @param id AppBar主键
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarById(Long id)
    {
        return appNavigationBarMapper.deleteAppNavigationBarById(id);
    }

    @Override
    public List<AppNavigationBar> listByStatus(String uid) {
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        //用户状态 0非会员 1会员 如果用户详情=null / 等级 = 0 则展示非会员专区
        Integer gradeType=0;
        if(appUser!=null){
            Integer grade = appUser.getGrade();
            if (grade.intValue()!=0){
                gradeType=1;
            }
        }
        return appNavigationBarMapper.listByGradeType(gradeType);
    }

    /**
     * 根据 parentId 获取相应底部bar
     * @param parentId
     * @return
     */
    @Override
    public List<AppNavigationBar> listByParentId(Long parentId) {
        return appNavigationBarMapper.listByParentId(parentId);
    }

    @Override
    public AjaxResult getChildrenTopic(Long id) {
        AppNavigationBar appNavigationBar=appNavigationBarMapper.selectAppNavigationBarById(id);
        AppBarSeries appBarSeries=new AppBarSeries();
        appBarSeries.setBarId(appNavigationBar.getId());
        appBarSeries.setStatus("0");
        appBarSeries.setDel("0");
        List<AppBarSeries> appBarSeriesList=appBarSeriesMapper.selectAppBarSeriesList(appBarSeries);
        List<AppBarSeriesVo> appBarSeriesVos =new ArrayList<>();
        List<AppFmBarSeriesVo> appFmBarSeriesVos =new ArrayList<>();
        // 5 课程系列  6 FM系列
        if(appNavigationBar.getType().equals("5")){
            for (AppBarSeries appBarSeries2:appBarSeriesList){
                AppSeriesCourse appSeriesCourse=new AppSeriesCourse();
                appSeriesCourse.setBarSeriesId(appBarSeries2.getId());
                appSeriesCourse.setStatus("0");
                appSeriesCourse.setDel("0");
                List<AppSeriesCourse> appSeriesCourses=appSeriesCourseMapper.selectAppSeriesCourseList(appSeriesCourse);
                AppBarSeriesVo appBarSeriesVo=new AppBarSeriesVo();
                appBarSeriesVo.setTitle(appBarSeries2.getTitle());
                List<Course> courseList =new ArrayList<>();
                for(AppSeriesCourse appSeriesCourse1:appSeriesCourses){
                    Course course =courseMapper.selectCourseById(appSeriesCourse1.getCourseId());
                    courseList.add(course);
                }
                appBarSeriesVo.setCourseList(courseList);
                appBarSeriesVos.add(appBarSeriesVo);
            }
            return AjaxResult.success(appBarSeriesVos);
        }else if(appNavigationBar.getType().equals("6")){
            for (AppBarSeries appBarSeries2:appBarSeriesList){
                AppSeriesCourse appSeriesCourse=new AppSeriesCourse();
                appSeriesCourse.setBarSeriesId(appBarSeries2.getId());
                appSeriesCourse.setStatus("0");
                appSeriesCourse.setDel("0");
                List<AppSeriesCourse> appSeriesCourses=appSeriesCourseMapper.selectAppSeriesCourseList(appSeriesCourse);
                AppFmBarSeriesVo appFmBarSeriesVo=new AppFmBarSeriesVo();
                List<FmCourse> courseList =new ArrayList<>();
                for(AppSeriesCourse appSeriesCourse1:appSeriesCourses){
                    FmCourse course =fmCourseMapper.selectFmCourseById(appSeriesCourse1.getCourseId());
                    courseList.add(course);
                }
                appFmBarSeriesVo.setCourseList(courseList);
                appFmBarSeriesVos.add(appFmBarSeriesVo);
            }
            return AjaxResult.success(appFmBarSeriesVos);
        }else {
            return AjaxResult.success();
        }
    }
}
