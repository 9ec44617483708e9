/*
 * Builds this week's two leaderboards from usage-log queries and wraps them in AjaxResult. Both
 * public methods fill one shared UserLogVo query (row limit, the Monday date from currentWeek, and
 * the caller's type), then pass it to getHotRank for courseware play counts and to
 * getExcellentRank for per-user listen counts. getExcellentRank rewrites the limit on that shared
 * object, so the order in which the builders run matters. User nicknames and the caller's own rank
 * come from a single batch user lookup.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.PublicUseLog;
import com.weltatro.system.domain.vo.ExcellentRankInfoVo;
import com.weltatro.system.domain.vo.ExcellentUserVo;
import com.weltatro.system.domain.vo.HotRankInfoVo;
import com.weltatro.system.domain.vo.HotWareInfoVo;
import com.weltatro.system.domain.vo.UserLogVo;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.PublicUseLogMapper;
import com.weltatro.system.service.IAppRankService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppRankServiceImpl implements IAppRankService
{
	@Autowired
	private PublicUseLogMapper publicUseLogMapper;

	@Autowired
	private AppUserMapper appUserMapper;


	/**
	 * Builds the rank list chosen by id for the current week, with a limit of 100 rows. The type
	 * value is passed through unchanged to the log queries.
	 */
	@Override
	public AjaxResult selectRankTop100(String uid, Integer id, Integer type)
	{
		UserLogVo userLogVo = new UserLogVo();
		userLogVo.setCount(100);
		userLogVo.setTime(currentWeek());
		userLogVo.setType(type);
		// Ids 1 and 2 match the ids that getHotRank and getExcellentRank stamp on their results.
		// Any other id returns a success result with no data.
		if (id == 1) {
			HotRankInfoVo hotRank = getHotRank(userLogVo);
			return AjaxResult.success(hotRank);
		}else if(id == 2){
			ExcellentRankInfoVo excellentRank = getExcellentRank(uid, userLogVo);
			return AjaxResult.success(excellentRank);
		}
		return AjaxResult.success();
	}

	/**
	 * Returns both boards under the keys "hot" and "excellent". The LinkedHashMap keeps that key
	 * order in the response.
	 */
	@Override
	public AjaxResult selectRankTop5(String uid, Integer type) {
		UserLogVo userLogVo = new UserLogVo();
		userLogVo.setCount(5);
		userLogVo.setTime(currentWeek());
		userLogVo.setType(type);
		HotRankInfoVo hotRank = getHotRank(userLogVo);
		// This must run after getHotRank, because getExcellentRank resets the shared limit to 100.
		// In the reverse order the hot list would also be queried with 100 rows.
		ExcellentRankInfoVo excellentRank = getExcellentRank(uid, userLogVo);

		// 优秀榜单只需要TOP5
		List<ExcellentUserVo> excellentUserList = excellentRank.getExcellentUserList();
		if (excellentUserList != null) {
			// The excellent query ran with 100 rows, so myInfo can report a rank such as 42 while
			// only the first five users are returned. The subList result is a view of the full
			// list.
			List<ExcellentUserVo> sublist = excellentUserList.subList(0, Math.min(excellentUserList.size(), 5));
			excellentRank.setExcellentUserList(sublist);
		}

		Map<String, Object> map = new LinkedHashMap<>();
		map.put("hot", hotRank);
		map.put("excellent", excellentRank);
		return AjaxResult.success(map);
	}


	/**
	 * Maps each aggregated log row to a courseware entry, using its target id, its title and its
	 * count as the play count. The output keeps the mapper's row order.
	 */
	private HotRankInfoVo getHotRank(UserLogVo userLogVo){
		HotRankInfoVo hotRankInfoVo = new HotRankInfoVo();
		hotRankInfoVo.setId(1L);
		hotRankInfoVo.setTitle("热播榜 TOP100");
		hotRankInfoVo.setDescription("本周播放最多的课件");
		List<HotWareInfoVo> hotWareInfoVos = new ArrayList<>();
		List<PublicUseLog> publicUseLogs = publicUseLogMapper.courseHotTop(userLogVo);
		for (PublicUseLog publicUseLog : publicUseLogs) {
			HotWareInfoVo hotWareInfoVo = new HotWareInfoVo();
			hotWareInfoVo.setWareId(publicUseLog.getTargetId());
			hotWareInfoVo.setTitle(publicUseLog.getTargetTitle());
			hotWareInfoVo.setPlayCount(publicUseLog.getCount());
			hotWareInfoVos.add(hotWareInfoVo);
		}
		hotRankInfoVo.setHotWareList(hotWareInfoVos);
		return hotRankInfoVo;
	}


	/**
	 * Builds the listener board and the caller's own standing. myInfo holds either the caller's
	 * 1-based position as text or the not-on-list message.
	 */
	private ExcellentRankInfoVo getExcellentRank(String uid, UserLogVo userLogVo){
		ExcellentRankInfoVo excellentRankInfoVo = new ExcellentRankInfoVo();
		excellentRankInfoVo.setId(2L);
		excellentRankInfoVo.setTitle("爱听榜 TOP100");
		excellentRankInfoVo.setDescription("本周收听次数进行排行");
		// This overrides any limit the caller set, so the board is always queried with 100 rows.
		userLogVo.setCount(100);

		List<PublicUseLog> publicUseLogs = publicUseLogMapper.excellentUserTop(userLogVo);
		List<ExcellentUserVo> excellentUserVos = new ArrayList<>();
		if (publicUseLogs != null && publicUseLogs.size() > 0) {
			List<String> uids = new ArrayList<>();
			publicUseLogs.stream().forEach(r -> uids.add(r.getUid()));
			List<AppUser> appUsers = appUserMapper.selectAppUserByUids(uids);
			// Collectors.toMap throws IllegalStateException if the user query returns two users
			// with the same uid.
			Map<String, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUid, obj -> obj));

			// 我的信息
			AppUser appUser = userMap.get(uid);
			// The map only holds users whose uid appears in the log rows. A missing entry
			// therefore means the caller is not on the board, or has no user record.
			if (appUser == null){
				excellentRankInfoVo.setMyInfo("我本周未上榜 快去冲榜");
			}

			int count = 1;
			for (PublicUseLog publicUseLog : publicUseLogs) {
				ExcellentUserVo excellentUserVo = new ExcellentUserVo();
				excellentUserVo.setUid(publicUseLog.getUid());
				AppUser appUser1 = userMap.get(publicUseLog.getUid());
				String nickName = null;
				if (appUser1 != null){
					nickName = appUser1.getNickName();
				}
				excellentUserVo.setNickName(nickName);
				excellentUserVo.setCount(publicUseLog.getCount());
				excellentUserVos.add(excellentUserVo);

				// Example: if the caller's uid is on the third log row, count is 3 and myInfo
				// becomes "3".
				if (appUser != null && appUser.getUid().equals(publicUseLog.getUid())){
					excellentRankInfoVo.setMyInfo(count + "");
				}

				count++;
			}
			excellentRankInfoVo.setExcellentUserList(excellentUserVos);
		} else {
			excellentRankInfoVo.setMyInfo("我本周未上榜 快去冲榜");
		}
		return excellentRankInfoVo;
	}



	/**
	 * @Description 获取当前周的第一天时间
	 */
	private String currentWeek(){
		// 获取当前周一的日期
		Calendar cal = new GregorianCalendar();
		// With Monday as the first day of the week, a call made on a Sunday resolves to the Monday
		// six days earlier, not the following day.
		cal.setFirstDayOfWeek(Calendar.MONDAY);// 将每周第一天设为星期一，默认是星期天
		cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());// 周几

		// 格式化为日期字符串
		SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
		// The time of day stays set on the calendar, but the pattern drops it. Only the date
		// reaches the query.
		return formater.format(cal.getTime());
	}
}
