package com.weltatro.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.domain.iaas.ApiResult;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.common.repo.UserRepo;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.PageUtils;
import com.weltatro.common.utils.PinYinUtils;
import com.weltatro.common.utils.bean.BeanUtils;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.AppUserDevices;
import com.weltatro.system.domain.AppUserFans;
import com.weltatro.system.domain.vo.AuthAggregateVo;
import com.weltatro.system.domain.vo.LoginVo;
import com.weltatro.system.domain.vo.UserInfoVo;
import com.weltatro.system.domain.vo.UserVo;
import com.weltatro.system.mapper.AppUserDevicesMapper;
import com.weltatro.system.mapper.AppUserFansMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.service.AuthService;
import com.weltatro.system.service.IAppUserService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class AppUserServiceImpl implements IAppUserService {
    private static final Logger log = LoggerFactory.getLogger(AppUserServiceImpl.class);

    /**
     * Local user table, keyed by uid and also searchable by WeChat openId.
     */
    @Autowired
    private AppUserMapper appUserMapper;

    @Autowired
    private RestTemplate restTemplate;

    /**
     * Remote account service used for WeChat and device-key login, registration, binding and
     * logout.
     */
    @Autowired
    private UserRepo userRepo;

    /**
     * Device-code to uid bindings. The login paths use them to find which user a device belongs
     * to.
     */
    @Autowired
    private AppUserDevicesMapper appUserDevicesMapper;

    @Autowired
    private RedisTemplate<String, String> redisTemplate;

    @Autowired
    private AuthService authService;

    /**
     * Queried directly to count fans and followings and to check follow direction in userInfo.
     */
    @Autowired
    private AppUserFansMapper appUserFansMapper;

    /**
     * 查询app用户
     *
     * @param uid app用户主键
     * @return app用户
     */
    @Override
    public AppUser selectAppUserByUid(String uid) {
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        // The entitlement lookup runs only when a user was found, since setAppUserAuth returns
        // early on null.
        setAppUserAuth(appUser);
        return appUser;
    }

    /**
     * 查询app用户列表
     *
     * @param appUser app用户
     * @return app用户
     */
    @Override
    public List<AppUser> selectAppUserList(AppUser appUser) {
        return appUserMapper.selectAppUserList(appUser);
    }

    /**
     * 搜索用户
     *
     * @param uid
     * @param nickName
     * @return
     */
    @Override
    public AjaxResult userSearch(String uid, String nickName) {
        PageUtils.startPage();
        // The nickname search is paged by the preceding startPage, and the page info is captured
        // from the AppUser list before rows are swapped.
        List<AppUser> appUsers = appUserMapper.userSearch(nickName);
        TableDataInfo dataTable = PageUtils.getDataTable(appUsers);
        List<UserInfoVo> userInfoVos = new ArrayList<>();
        for (AppUser appUser : appUsers) {
            // Each hit is shown from the searcher's point of view, so interestStatus says whether
            // the searcher follows that user.
            UserInfoVo userInfoVo = userInfo(uid, appUser.getUid());
            userInfoVos.add(userInfoVo);
        }
        dataTable.setRows(userInfoVos);
        return AjaxResult.success(dataTable);
    }

    /**
     * 新增app用户
     *
     * @param appUser app用户
     * @return 结果
     */
    @Override
    public int insertAppUser(AppUser appUser) {
        appUser.setCreateTime(DateUtils.getNowDate());
        return appUserMapper.insertAppUser(appUser);
    }

    /**
     * 修改app用户
     *
     * @param appUser app用户
     * @return 结果
     */
    @Override
    public int updateAppUser(AppUser appUser) {
        appUser.setUpdateTime(DateUtils.getNowDate());
        // Pinyin and its initial are recomputed only when a non-blank nickname is sent, so an
        // update without a nickname leaves the stored pinyin fields unchanged.
        if (StringUtils.isNotBlank(appUser.getNickName())) {
            String pingYin = PinYinUtils.getPingYin(appUser.getNickName(),1);
            appUser.setPinyin(pingYin);
            String initial = PinYinUtils.getFirstSpell(appUser.getNickName(), 1);
            appUser.setInitial(initial);
        }
        return appUserMapper.updateAppUser(appUser);
    }

    /**
     * 批量删除app用户
     *
     * @param uids 需要删除的app用户主键
     * @return 结果
     */
    @Override
    public int deleteAppUserByUids(String[] uids) {
        return appUserMapper.deleteAppUserByUids(uids);
    }

    /**
     * 删除app用户信息
     *
     * @param uid app用户主键
     * @return 结果
     */
    @Override
    public int deleteAppUserByUid(String uid) {
        return appUserMapper.deleteAppUserByUid(uid);
    }

    /**
     * APP用户登录
     *
     * @param loginVo
     */
    @Override
    public AjaxResult userLoginOrRegist(LoginVo loginVo) {
        String unionId = loginVo.getUnionId();
        String openid = loginVo.getOpenId();

        // 根据openId查出用户
        AppUser user = appUserMapper.selectAppUserByOpenId(openid);
        if (user == null) {
            // 设备已绑定过用户，但该用户还没有用微信登录过
            AppUserDevices appUserDevices = appUserDevicesMapper.selectAppUserDevicesByCode(loginVo.getDeviceCode());
            // The device is already bound to a user, so that user takes on the WeChat ids. The
            // remote account is bound to the WeChat ids through the device code, then the local
            // row is updated.
            if (appUserDevices != null) {
                // selectAppUserByUid is assumed to find the bound user; a device row whose uid has
                // no user would throw on the next line.
                user = appUserMapper.selectAppUserByUid(appUserDevices.getUid());
                // 更新一下openid
                user.setWxUnionId(unionId);
                user.setWxOpenId(openid);
                user.setUpdateTime(new Date());
                userRepo.wechartBind(appUserDevices.getCode(), openid, unionId);
                appUserMapper.updateAppUser(user);
            } else {
                // 使用openid和unionId登录，失败则注册
                user = new AppUser();
                // A remote WeChat login is tried first. A null map means no remote account, so one
                // is registered below.
                Map<String, String> userMap = userRepo.wxLogin(loginVo.getChannelCode(), openid, unionId);
                if (userMap != null) {
                    user.setEid(userMap.get("eid"));
                    user.setUid(userMap.get("uid"));
                } else {
                    Map<String, String> registMap = userRepo.wxRegister(loginVo.getChannelCode(), openid, unionId);
                    log.info("register : {}", registMap);
                    if (registMap == null) {
                        log.info("注册失败");
                        // Registration failure ends the request before any local rows are written.
                        return AjaxResult.error();
                    }
                    user.setUid(registMap.get("uid"));
                    user.setEid(registMap.get("eid"));
                }
                user.setWxOpenId(openid);
                user.setWxUnionId(unionId);
                user.setChannel(loginVo.getChannelCode());
                user.setGrade(loginVo.getGrade());
                // A new AppUser has no gender set, so this check fails unless gender was filled
                // in, and the boy image is chosen. Gender 0 picks the girl image.
                if (user.getGender() != null && user.getGender() == 0) {
                    user.setAvatar("http://assets.example/images/reader/v3/girl.png");
                } else {
                    user.setAvatar("http://assets.example/images/reader/v3/boy.png");
                }
                // The nickname starts as the eid returned by the remote service.
                user.setNickName(user.getEid());
                user.setCreateTime(new Date());
                appUserMapper.insertAppUser(user);

                // 新增设备关联
                appUserDevices = new AppUserDevices();
                appUserDevices.setUid(user.getUid());
                appUserDevices.setCode(loginVo.getDeviceCode());
                appUserDevices.setPlatform(loginVo.getPlatform());
                appUserDevices.setCreateTime(new Date());
                appUserDevicesMapper.insertAppUserDevices(appUserDevices);
            }
        } else {
            // 已有用户：新设备则新增设备关联，否则把设备关联到该用户
            AppUserDevices appUserDevices = appUserDevicesMapper.selectAppUserDevicesByCode(loginVo.getDeviceCode());
            if (appUserDevices == null) {
                appUserDevices = new AppUserDevices();
                appUserDevices.setUid(user.getUid());
                appUserDevices.setCode(loginVo.getDeviceCode());
                appUserDevices.setPlatform(loginVo.getPlatform());
                appUserDevices.setCreateTime(new Date());
                appUserDevicesMapper.insertAppUserDevices(appUserDevices);
            } else {
                // A device bound to someone else is moved to this WeChat user. Its platform and
                // create time stay as they were.
                appUserDevices.setUid(user.getUid());
                appUserDevicesMapper.updateAppUserDevices(appUserDevices);
            }
        }
        setAppUserAuth(user);
        log.info("user info : {}", JSON.toJSONString(user));
        return AjaxResult.success(user);
    }

    /**
     * 设备登录
     *
     * @param loginVo
     * @return
     */
    @Override
    public AjaxResult deviceLoginOrRegist(LoginVo loginVo) {
        AppUser user = new AppUser();
        // A device that already has a binding logs straight in as its bound user with no remote
        // call.
        AppUserDevices appUserDevices = appUserDevicesMapper.selectAppUserDevicesByCode(loginVo.getDeviceCode());
        /**
         * 如果在user_devices中，能找到appUserDevices记录，说明不是第一次登录
         */
        if (appUserDevices != null) {
            user = appUserMapper.selectAppUserByUid(appUserDevices.getUid());
            setAppUserAuth(user);
            return AjaxResult.success(user);
        }

        // 单点登录
        Map<String, String> userMap = userRepo.userKeyLogin(loginVo.getChannelCode(), loginVo.getDeviceCode());
        if (userMap != null) {
            user.setEid(userMap.get("eid"));
            user.setUid(userMap.get("uid"));
            AppUser appUser = appUserMapper.selectAppUserByUid(userMap.get("uid"));
            // The remote account already has a local user, so only the device binding is added. If
            // no local user exists, control falls through and a local user is created with the uid
            // and eid from the remote login.
            if (appUser != null) {
                // 新增设备关联
                appUserDevices = new AppUserDevices();
                appUserDevices.setUid(appUser.getUid());
                appUserDevices.setCode(loginVo.getDeviceCode());
                appUserDevices.setPlatform(loginVo.getPlatform());
                appUserDevices.setCreateTime(new Date());
                appUserDevicesMapper.insertAppUserDevices(appUserDevices);
                setAppUserAuth(appUser);
                return AjaxResult.success(appUser);
            }
        } else {
            // 单点注册
            Map<String, String> registMap = userRepo.userKeyRegister(loginVo.getChannelCode(), loginVo.getDeviceCode());
            log.info("register : {}", registMap);
            if (registMap == null) {
                log.info("注册失败");
                return AjaxResult.error();
            }
            user.setUid(registMap.get("uid"));
            user.setEid(registMap.get("eid"));
        }
        // Both fall-through cases arrive here: a remote login with no local user, or a fresh
        // registration. This mirrors the WeChat registration path but sets no WeChat ids.
        user.setChannel(loginVo.getChannelCode());
        user.setGrade(loginVo.getGrade());
        if (user.getGender() != null && user.getGender() == 0) {
            user.setAvatar("http://assets.example/images/reader/v3/girl.png");
        } else {
            user.setAvatar("http://assets.example/images/reader/v3/boy.png");
        }
        user.setNickName(user.getEid());
        user.setCreateTime(new Date());
        appUserMapper.insertAppUser(user);

        // 新增设备关联
        appUserDevices = new AppUserDevices();
        appUserDevices.setUid(user.getUid());
        appUserDevices.setCode(loginVo.getDeviceCode());
        appUserDevices.setPlatform(loginVo.getPlatform());
        appUserDevicesMapper.insertAppUserDevices(appUserDevices);
        setAppUserAuth(user);
        return AjaxResult.success(user);
    }

    /**
     * 绑定手机号
     *
     * @param uid
     * @param mobile
     * @return
     */
    @Override
    public AjaxResult mobileNoBind(String uid, String mobile) {
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        if (Objects.isNull(appUser)) {
            return AjaxResult.error();
        } else {
            // The mobile is set on the full loaded row, so updateAppUser writes back the other
            // loaded values unchanged.
            appUser.setMobile(mobile);
            appUserMapper.updateAppUser(appUser);
            return AjaxResult.success(appUser);
        }
    }

    /**
     * 用户信息
     * @param otherUid
     * @return
     */
    @Override
    public UserInfoVo userInfo(String myUid,String otherUid) {
        UserInfoVo userInfoVo = new UserInfoVo();
        AppUser appUser = appUserMapper.selectAppUserByUid(otherUid);
        if (appUser == null) {
            // A missing user gives null rather than an empty card, so callers that collect results
            // may hold nulls.
            return null;
        } else {
            userInfoVo.setUid(appUser.getUid());
            userInfoVo.setEid(appUser.getEid());
            userInfoVo.setAvatar(appUser.getAvatar());
            userInfoVo.setNickName(appUser.getNickName());
            userInfoVo.setIsOnline(appUser.getIsOnline());
            AppUserFans appUserFans = new AppUserFans();
            appUserFans.setUid(appUser.getUid());
            // Fans are records whose uid is this user, meaning people following them.
            int fansCount = appUserFansMapper.selectAppUserFansCount(appUserFans);
            userInfoVo.setFansCount(fansCount);
            AppUserFans appUserFans2 = new AppUserFans();
            appUserFans2.setFansId(appUser.getUid());
            // Followings are records whose fansId is this user.
            int interestCount = appUserFansMapper.selectAppUserFansCount(appUserFans2);
            userInfoVo.setInterestCount(interestCount);
            // The status starts at 0, meaning myUid does not follow otherUid.
            userInfoVo.setInterestStatus(0);
            /**
             * myUid关注否otherUid：myUid.fansId == otherUid,其他同理
             */
            AppUserFans appUserFans3 = new AppUserFans();
            appUserFans3.setUid(otherUid);
            appUserFans3.setFansId(myUid);
            List<AppUserFans> isFans = appUserFansMapper.selectAppUserFansList(appUserFans3);
            // Status 1 means myUid follows otherUid. The reverse pair is checked only in that
            // case, and status 2 means the follow is mutual. If only otherUid follows myUid, the
            // status stays 0.
            if(isFans != null && isFans.size() > 0) {
                userInfoVo.setInterestStatus(1);
                AppUserFans appUserFans4 = new AppUserFans();
                appUserFans4.setUid(myUid);
                appUserFans4.setFansId(otherUid);
                List<AppUserFans> isFans1 = appUserFansMapper.selectAppUserFansList(appUserFans4);
                if (isFans1 != null && isFans1.size() > 0) {
                    userInfoVo.setInterestStatus(2);
                }
            }
            return userInfoVo;
        }
    }

    /**
     * 获取用户信息（给组装系统）
     * @param myUid
     * @param otherUid
     * @return
     */
    @Override
    public UserVo getUserInfoByUid(String myUid,String otherUid) {
        UserInfoVo userInfo = userInfo(myUid, otherUid);
        if (userInfo != null) {
            UserVo userVo = new UserVo();
            BeanUtils.copyBeanProp(userVo,userInfo);
            // The user is read a second time because the card lacks gender and grade. This read
            // always finds the user, since userInfo has just returned non-null.
            AppUser appUser = appUserMapper.selectAppUserByUid(otherUid);
            userVo.setGender(appUser.getGender());
            userVo.setGrade(appUser.getGrade());
            userVo.setIsOnline(appUser.getIsOnline());
            return userVo;
        }else {
            return null;
        }
    }

    /**
     * 退出登录
     * @param deviceCode
     * @param uid
     * @return
     */
    @Override
    public AjaxResult quit(String deviceCode, String uid) {
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        if (Objects.isNull(appUser)) {
            return AjaxResult.error("没有找到相关用户");
        }
        // The online flag is set to 1 on quit. Only the binding for this uid and device code is
        // removed.
        appUser.setIsOnline(1);
        appUserMapper.updateAppUser(appUser);
        AppUserDevices appUserDevices = new AppUserDevices();
        appUserDevices.setUid(uid);
        appUserDevices.setCode(deviceCode);
        appUserDevicesMapper.deleteByUIdAndCode(appUserDevices);
        return AjaxResult.success();
    }

    @Override
    public AjaxResult logout(String uid) {
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        if (Objects.isNull(appUser)) {
            return AjaxResult.error("没有找到相关用户");
        } else {
            AppUserDevices appUserDevices = new AppUserDevices();
            appUserDevices.setUid(uid);
            // Only uid is set, so the delete uses no device code. What that removes depends on the
            // mapper's handling of a null code.
            appUserDevicesMapper.deleteByUIdAndCode(appUserDevices);

            // Users without a WeChat openId are hard-deleted. WeChat users are kept and marked
            // with del "1".
            if (StringUtils.isBlank(appUser.getWxOpenId())) {
                // 没有openId的设备登录用户，直接删除用户
                appUserMapper.deleteAppUserByUid(uid);
            } else {
                // 更新用户的注销标识
                appUser.setDel("1");
                appUserMapper.updateAppUser(appUser);
            }

            // The remote logout runs after the local changes. A remote failure returns its message
            // but does not undo the local delete or flag.
            ApiResult apiResult = userRepo.logoutByUid(uid);

            if (apiResult.getSuccess()) {
                return AjaxResult.success();
            } else {
                return AjaxResult.error(apiResult.getMessage());
            }

        }
    }

    /**
     * 根据code获取用户信息
     * @param deviceCode
     * @return
     */
    @Override
    public AjaxResult deviceCode(String deviceCode) {
        AppUserDevices appUserDevices = appUserDevicesMapper.selectAppUserDevicesByCode(deviceCode);
        if (appUserDevices != null) {
            AppUser appUser = appUserMapper.selectAppUserByUid(appUserDevices.getUid());
            setAppUserAuth(appUser);
            return AjaxResult.success(appUser);
        }else {
            // An unbound device code is not an error: it returns success with no user data.
            return AjaxResult.success();
        }
    }

    /**
     * 获取用户权益（特色服务）
     *
     * @param appUser
     * @return
     */
    private AppUser setAppUserAuth(AppUser appUser) {
        if (appUser == null) {
            return null;
        }
        // The aggregate is set on the object passed in, which is also returned, so callers may
        // ignore the return value.
        AuthAggregateVo auth = authService.getAuthList(appUser.getUid());
        appUser.setAuthAggregate(auth);
        return appUser;
    }


}
