/*
 * Looks up a user's authorization records through the repository and reduces each lookup to a type
 * code. It then gathers four such lookups, one per fixed group id, into one aggregate. getAuth
 * reads only the first record returned and classifies it by its endTime, an epoch-millisecond
 * string, measured against a point ten years from now.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.constant.Constants;
import com.weltatro.common.core.domain.iaas.ApiResult;
import com.weltatro.common.repo.AuthRepo;
import com.weltatro.system.domain.vo.AuthAggregateVo;
import com.weltatro.system.domain.vo.AuthVo;
import com.weltatro.system.service.AuthService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AuthServiceImpl implements AuthService {

    @Autowired
    private AuthRepo authRepo;

    @Override
    public AuthVo getAuth(String uid, String gid) {
        ApiResult apiResult = authRepo.findAuth(uid, gid);

        AuthVo authVo = new AuthVo();
        // 0 is the fallback. It stays when the call fails, the list is empty, endTime is blank, or
        // parsing throws ParseException.
        authVo.setAuthType(0);
        if (apiResult.getSuccess()) {
            List<Map<String, Object>> authList = (List<Map<String, Object>>) apiResult.getData();
            if (!CollectionUtils.isEmpty(authList)) {
                Map<String, Object> auth = authList.get(0);
                String endTime = auth.get("endTime").toString();

                if (StringUtils.isNotBlank(endTime)) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        // Formatting the millisecond value and parsing it back with the same
                        // pattern yields a Date with the milliseconds dropped. For example, a
                        // value ending in 123 ms compares as the same second ending in 000.
                        String format = sdf.format(Long.parseLong(endTime));
                        Date date = sdf.parse(format);
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.YEAR, 10);
                        Date newDate = calendar.getTime();
                        // An end time more than ten years ahead is classed as 2, with no endTime
                        // copied. Anything else, including a time already past, is classed as 1
                        // and keeps the raw endTime string.
                        if (newDate.compareTo(date) < 0) {
                            authVo.setAuthType(2);
                        } else {
                            authVo.setAuthType(1);
                            authVo.setEndTime(endTime);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return authVo;
    }

    @Override
    public AuthAggregateVo getAuthList(String uid) {
        // Each getAuth call makes its own repository request, so this method issues four requests
        // in sequence.
        AuthVo SVIPAuth = getAuth(uid, Constants.PROJECT_PID);
        AuthVo libraryAuth = getAuth(uid, "2024002");
        AuthVo TTAuth = getAuth(uid, "2024003");
        AuthVo classAuth = getAuth(uid, "2024004");

        AuthAggregateVo authAggregateVo = new AuthAggregateVo();
        authAggregateVo.setSVIPAuth(SVIPAuth);
        authAggregateVo.setLibraryAuth(libraryAuth);
        authAggregateVo.setTTAuth(TTAuth);
        authAggregateVo.setClassAuth(classAuth);
        return authAggregateVo;
    }

}
