/*
 * Returns a WeChat mini-program code as base64 and reports scan-login status by polling Redis.
 * getQrCodeOss fetches an access token and puts it into the configured URL template. It then POSTs
 * page, scene and a fixed width, and base64-encodes the returned bytes. scanStatus reads a JSON
 * status stored under USER_SCAN_KEY_PREFIX plus the caller's scanKey. save2Oss writes a stream to
 * the OssUtil bucket at a given object path.
 */
package com.weltatro.web.controller.user;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.oss.OSSClient;
import com.aliyun.oss.model.ObjectMetadata;
import com.weltatro.common.constant.BaseConstant;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.OssUtil;
import com.weltatro.common.utils.SnowflakeIdUtil;
import com.weltatro.common.utils.http.HttpUtils;
import com.weltatro.system.domain.vo.ScanStatusRes;
import com.weltatro.system.service.WxInterfaceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.InputStream;
import java.util.Base64;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 生成二维码Controller
 */
@Api(tags = "生成二维码")
@RestController
@RequestMapping("/app/wx/qrCode")
public class QrCodeController {

    private static final Logger log = LoggerFactory.getLogger(QrCodeController.class);

    @Autowired
    private RedisTemplate<String, String> redisTemplate;

    /**
     * Request URL template with an {ACCESS_TOKEN} placeholder, filled in on every call to
     * getQrCodeOss.
     */
    @Value("${wx.login.qrCode}")
    private String qrCodeUrl;

    @Value("${aliyun.oss.img.url}")
    private String imgURL;

    @Autowired
    private WxInterfaceService wxInterfaceService;

    /**
     * 生成二维码文件夹
     */
    private static final String FOLDER = "school/resource/qrcode/";

    /**
     * 获取二维码
     */
    @ApiOperation(value = "获取二维码", notes = "获取二维码")
    @GetMapping
    public AjaxResult getQrCodeOss(String page, String scene) throws Exception {
        // A token is requested from WxInterfaceService on each call and substituted into the
        // template below.
        String accessToken = wxInterfaceService.getAccessToken();
        // 生成小程序码
        String qrCodeReqUrl = qrCodeUrl.replace("{ACCESS_TOKEN}", accessToken);
        // 生成唯一标识
        SnowflakeIdUtil.getSnowflakeIdUtil().nextCode();
        // The request body, serialized to JSON: page and scene pass through unchanged from the
        // query, and width is fixed at "430".
        Map<String, String> paramMap = new HashedMap();
        paramMap.put("page", page);
        paramMap.put("scene", scene);
        paramMap.put("width", "430");
        // The raw response bytes are used directly as the image data.
        byte[] qrCode = HttpUtils.doRequestByte(qrCodeReqUrl, "POST", JSON.toJSONString(paramMap));
        Base64.Encoder encoder = Base64.getEncoder();
        // Base64 lets the binary image travel as a JSON string; every 3 bytes become 4 characters,
        // so 3000 bytes encode to 4000 characters.
        String base64Data = encoder.encodeToString(qrCode);

        return AjaxResult.success("操作成功", base64Data);
    }
    /**
     * 轮询获取登录状态
     */
    @ApiOperation(value = "轮询获取登录状态", notes = "轮询获取登录状态")
    @GetMapping("/scanStatus")
    public AjaxResult scanStatus(String scanKey){
        // A missing key produces status 3, the expired message, without reading Redis further.
        Boolean exists = redisTemplate.hasKey(BaseConstant.USER_SCAN_KEY_PREFIX+ scanKey);
        if (!exists){
            ScanStatusRes scanStatusAuthRes = new ScanStatusRes();
            scanStatusAuthRes.setStatus(3);
            return AjaxResult.success("扫码登录已过期,请重新刷新二维码!", scanStatusAuthRes);
        }
        String authRes = redisTemplate.opsForValue().get(BaseConstant.USER_SCAN_KEY_PREFIX + scanKey);
        // The stored value is JSON, parsed into ScanStatusRes so its status can be checked.
        ScanStatusRes scanStatusAuthRes = JSONObject.parseObject(authRes, ScanStatusRes.class);
        // Status 2 is returned only once: the key is deleted, so the next poll finds no key and
        // gets status 3.
        if (scanStatusAuthRes.getStatus() == 2) {
            redisTemplate.delete(BaseConstant.USER_SCAN_KEY_PREFIX + scanKey);
        }
        return AjaxResult.success(scanStatusAuthRes);
    }

    /**
     * Uploads the stream to OssUtil.BUCKETNAME under path, using the client returned by
     * OssUtil.getInstance.
     */
    private void save2Oss(InputStream inputStream, String path) throws Exception {
        // 创建ObjectMetadata对象
        ObjectMetadata metadata = new ObjectMetadata();
        // 设置缓存控制策略
        metadata.setCacheControl("no-cache");
        // 设置不缓存
        metadata.setHeader("Pragma", "no-cache");
        // 设置内容编码
        metadata.setContentEncoding("utf-8");
        OSSClient ossClient = OssUtil.getInstance();
        ossClient.putObject(OssUtil.BUCKETNAME, path, inputStream);
    }
}
