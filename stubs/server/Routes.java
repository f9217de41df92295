// Stands in for the hospital's server: its endpoints, one line (path -> handler) each where the
// generic helpers of Store suffice. Paths are those of the app's Retrofit interfaces (DoctorApi,
// PatientGroupApi, DoctorApi2, ScheduleApi) and the upload paths; request field names are those
// the app's repositories send, answer field names those of the app's entity beans. Plain Java 17
// and Gson; no Android.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Routes extends Store {
    static final String EXPIRED = "登录已过期，请重新登录";
    static final long SMS_TTL = 5 * 60_000L, IDENTITY_TTL = 10 * 60_000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One request: query parameters and a JSON object body merged in b; a JSON array body in json. */
    static final class Req {
        JsonObject b = new JsonObject();
        JsonElement json;
        byte[] bytes;
        String type, token;
        JsonObject user;
        String s(String k) { return str(b, k); }
    }

    interface Handler { Object handle(Req r); }

    private record Route(Handler h, boolean open) {}

    private final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();      // token -> appUserId
    final Map<String, String[]> sms = new HashMap<>();       // mobile -> {code, sent at millis}
    final Map<String, Long> verified = new HashMap<>();      // mobile -> identity checked at millis
    final Map<String, byte[]> files = new HashMap<>();       // key under files/ -> bytes

    void on(String path, Handler h) { routes.put(path, new Route(h, false)); }

    void open(String path, Handler h) { routes.put(path, new Route(h, true)); }

    Routes(String seedJson, String base) {
        super(seedJson, base);
        for (JsonObject d : t("doctors")) if (has(str(d, "_password"))) d.addProperty("_pwdMd5", md5(str(d, "_password")));
        // the package the latest app version's downloadUrl (files/<fileName>) names: an empty zip
        files.put(str(seed.getAsJsonObject("appVersion"), "fileName"), java.util.Arrays.copyOf(new byte[] {'P', 'K', 5, 6}, 22));

        // ---- DoctorApi: session (open = no token needed) ----
        open("doctorApp/user/login", this::login);
        open("doctorApp/user/loginByThirdParty", this::loginByThirdParty);
        open("doctorApp/user/sendVerificationCode", this::sendCode);
        open("doctorApp/user/bindWechatForLogin", this::bindWechat);
        open("doctorApp/user/updatePasswordCheckIdentity", this::checkIdentity);
        open("doctorApp/user/checkIdentity", this::checkIdentity);
        open("doctorApp/user/resetPassword", this::resetPassword);
        open("doctorApp/dict/getCommonDict", r -> page(r.b, where("dicts", r.b, "dictType")));
        on("doctorApp/getUserInfo/getUserInfoByToken", r -> loginBean(r.user, r.token));

        // ---- DoctorApi: the doctor ----
        on("doctorApp/user/getUserInfoById", r -> doctor(or(r.s("appUserId"), uid(r))));
        on("doctorApp/user/updateUserInfo", this::updateUserInfo);
        on("doctorApp/doctorCertificationCheck/getCertificationCheckInfo", r -> cert(doctor(or(r.s("appUserId"), uid(r)))));
        on("doctorApp/doctorCertificationCheck/realNameAuthentication", this::realNameAuthentication);
        // the app sends its doctorId (HRP number) as phoneNum
        on("doctorApp/doctorInfo/getCaSignData", r -> obj("imgPathPrefix", "", "sealData",
                str(!has(r.s("phoneNum")) ? r.user : first("doctors", "mobile", r.s("phoneNum")) != null
                        ? first("doctors", "mobile", r.s("phoneNum")) : get("doctors", "doctorId", r.s("phoneNum")), "_sealData")));
        on("doctorApp/user/doctorService", r -> where("services", obj("doctorId", or(r.s("doctorId"), did(r))), "doctorId"));
        on("doctorApp/user/updateDoctorService", this::updateDoctorService);
        on("doctorApp/user/existScheduleSevenDay", this::existScheduleSevenDay);
        on("doctorApp/doctorInfo/getInterrogationAssistant", r -> {
            JsonObject a = first("assistants", "appUserId", or(r.s("appUserId"), uid(r)));
            return a != null ? a : obj("appUserId", or(r.s("appUserId"), uid(r)), "content", "", "isEnable", 0);
        });
        on("doctorApp/doctorInfo/addInterrogationAssistant", r -> {
            String id = or(r.s("appUserId"), uid(r));
            JsonObject a = first("assistants", "appUserId", id);
            return merge(a != null ? a : add("assistants", "id", obj("appUserId", id)), r.b, "id");
        });
        on("doctorApp/income/getDoctorStatisticsByDay", r -> where("statistics", obj("doctorId", did(r)), "doctorId"));
        on("doctorApp/getEvaluationByDoctor", r -> page(r.b, where("evaluations", r.b, "doctorId", "orderType")));
        on("doctorApp/getEvaluationAvgByDoctor", this::evaluationAvg);
        on("doctorApp/appVersion/getAppVersion", r -> {
            JsonObject v = seed.getAsJsonObject("appVersion").deepCopy();
            v.addProperty("isNew", newer(str(v, "versionNumber"), r.s("versionNumber")) ? "1" : "0");
            return v;
        });

        // ---- DoctorApi: workbench (tasks, notices, banners, articles, colleagues) ----
        on("doctorApp/task/getTaskInfoList", r -> page(r.b, where("tasks", r.b, "appUserId", "taskState", "taskType")));
        on("doctorApp/task/addTaskInfo", r -> add("tasks", "taskId", merge(obj("appUserId", uid(r), "isRead", 1, "taskType", 3), r.b)).get("taskId"));
        on("doctorApp/task/updateTaskInfo", r -> update("tasks", "taskId", r.b));
        on("doctorApp/task/deleteTaskInfo", r -> remove("tasks", "taskId", ids(r.b, "ids", "taskId")));
        on("doctorApp/appNotice/getAppNotice", r -> page(r.b, where("notices", r.b, "appUserId", "type", "reminder", "organizationId")));
        on("doctorApp/appNotice/updateNotice", r -> merge(update("notices", "id", r.b), obj("readTime", now())));
        on("doctorApp/appNotice/getFixedDynamicNotification", r -> where("fixedNotices", r.b, "organizationId"));
        on("doctorApp/banner/getBannerByCode", r -> where(where("banners", r.b, "showCode"), obj("status", 1), "status"));
        on("doctorApp/newsManager/getTopicList", r -> t("topics"));
        on("doctorApp/newsManager/getNews", r -> page(r.b, like(news(r), r.s("keyWord"), "title", "content")));
        on("doctorApp/newsManager/getNewsById", r -> get("articles", "newsId", r.s("newsId")));
        on("doctorApp/newsManager/addNews", r -> saveNews(r, null));
        on("doctorApp/newsManager/updateNewsById", r -> saveNews(r, get("articles", "newsId", r.s("newsId"))));
        on("doctorApp/doctorInfo/myDoctor", r -> where("attentions", obj("appUserId", or(r.s("appUserId"), uid(r))), "appUserId").stream()
                .map(a -> first("doctors", "appUserId", str(a, "attentionAppUserId"))).filter(Objects::nonNull).collect(Collectors.toList()));
        on("doctorApp/doctorAppHealthInfo/updateAttention", r -> {
            String me = uid(r), other = get("doctors", "appUserId", r.s("attentionAppUserId")).get("appUserId").getAsString();
            t("attentions").removeIf(a -> me.equals(str(a, "appUserId")) && other.equals(str(a, "attentionAppUserId")));
            if (num(r.b, "isConcel", 1) != 1) add("attentions", "id", obj("appUserId", me, "attentionAppUserId", other, "type", r.s("type")));
            return null;
        });
        on("doctorApp/doctorAppHealthInfo/getFavoritesByPage", r -> page(r.b, where("collections", r.b, "appUserId", "collectionType")));
        on("doctorApp/doctorAppHealthInfo/delUserCollect", r -> remove("collections", "id", ids(r.b, "ids", "id")));
        on("doctorApp/userComment/getmyReCommentList", r -> page(r.b, where("comments", r.b, "appUserId:_owner", "commentType")));
        on("doctorApp/userComment/deleteUserComment", r -> remove("comments", "id", ids(r.b, "ids")));
        on("doctorApp/myManagerbyDoctor/getCommonProblemList", r -> page(r.b, like(where("problems", r.b, "type"), r.s("title"), "title")));
        on("doctorApp/myManagerbyDoctor/addFeedbackByDoctor", r -> add("feedbacks", "id", merge(obj("appUserId", uid(r), "createTime", now()), r.b)).get("id"));

        // ---- DoctorApi: inquiry templates ----
        on("doctorApp/InquiryTemplate/getInquiryTemplateGroup", r -> page(r.b, where("templates", r.b, "doctorId").stream()
                .map(x -> str(x, "templateGroup")).filter(Store::has).distinct().map(g -> obj("templateGroup", g)).collect(Collectors.toList())));
        on("doctorApp/InquiryTemplate/getInquiryTemplateList", r -> page(r.b, like(where("templates", r.b, "doctorId", "templateGroup"), r.s("templateName"), "templateName")));
        on("doctorApp/InquiryTemplate/getInquiryTemplateById", r -> get("templates", "templateId", r.s("templateId")));
        on("doctorApp/InquiryTemplate/addInquiryTemplate", r -> saveTemplate(r, null));
        on("doctorApp/InquiryTemplate/updateInquiryTemplate", r -> saveTemplate(r, get("templates", "templateId", r.s("templateId"))));
        on("doctorApp/InquiryTemplate/getInquiryTemplateUserList", r -> page(r.b, like(where("userTemplates", r.b, "doctorId", "templateId"), r.s("realName"), "realName", "cardNumber")));
        on("doctorApp/InquiryTemplate/getInquiryTemplateUserById", r -> get("userTemplates", "userTemplateId", r.s("userTemplateId")));

        // ---- uploads (KeyConstants.UPLOAD_IP + ...): the answer is the file's URL on this server ----
        on("uploader/uploadFile2", r -> {
            Object[] f = filePart(r.bytes, r.type);
            return storeFile(r.s("filePath"), (String) f[0], (byte[]) f[1]);
        });
        on("uploader/uploadBase64Image", r -> {
            Matcher m = Pattern.compile("^(?:data:image/(\\w+);base64,)?(.*)$", Pattern.DOTALL).matcher(or(r.s("base64File"), ""));
            if (!m.find() || m.group(2).isBlank()) throw new Fail(500, "上传文件为空");
            return storeFile(r.s("filePath"), "image." + or(m.group(1), "png"), Base64.getMimeDecoder().decode(m.group(2)));
        });

        // ---- PatientGroupApi: groups ----
        on("doctorApp/group/getGroupInfo", this::groupInfo);
        on("doctorApp/group/getPatientGroup", this::groupPatients);
        on("doctorApp/group/addGroup", this::addGroup);
        on("doctorApp/group/updateGroup", r -> {
            JsonObject g = customGroup(r.s("groupId"));
            uniqueGroupName(str(g, "doctorId"), r.s("groupName"));
            g.addProperty("groupName", r.s("groupName"));
            return null;
        });
        on("doctorApp/group/deleteGroup", r -> {
            customGroup(r.s("groupId"));
            t("groupPatients").removeIf(m -> r.s("groupId").equals(str(m, "groupId")));
            return remove("groups", "groupId", List.of(r.s("groupId")));
        });
        on("doctorApp/group/deletePatientFromGroup", r -> remove("groupPatients", "id", List.of(or(r.s("id"), ""))));
        on("doctorApp/group/addGroupPatient", r -> {
            if (r.json != null) r.json.getAsJsonArray().forEach(p -> addMember(str(p.getAsJsonObject(), "groupId"), p.getAsJsonObject()));
            return null;
        });

        // ---- PatientGroupApi: the patient's archive (records, reports, orders, messages) ----
        on("doctorApp/patientArchives/getUserHealthRecordsBycardNumber", r -> get("patients", "cardNumber", r.s("cardNumber")));
        on("doctorApp/patientArchives/getOutPatientList", r -> between(where("outPatients", r.b, "patientID", "clinicNo"), r.s("startDate"), r.s("endDate"), "visitTime"));
        on("doctorApp/patientArchives/getPatientMr", r -> where("medicalRecords", r.b, "clinicNo", "patientID").stream().findFirst().orElseThrow(() -> new Fail(500, "未查询到病历信息")));
        on("doctorApp/patientArchives/getInPatientList", r -> between(where("inPatients", r.b, "patientID", "intNo"), r.s("startDate"), r.s("endDate"), "admissionTime"));
        on("doctorApp/patientArchives/getInOrderInfoList", r -> where("inOrders", r.b, "intNo"));
        on("doctorApp/patientArchives/getInPatientEmrList", r -> where("emrs", r.b, "intNo", "patientID"));
        on("doctorApp/patientArchives/getInPatientEmrDet", r -> get("emrs", "emrId", r.s("emrId")));
        on("doctorApp/patientArchives/getExamMasterList", r -> between(where("exams", r.b, "patientID", "clinicNo", "intNo"), r.s("startDate"), r.s("endDate"), "resultTimeStr"));
        on("doctorApp/patientArchives/getExamMasterDet", r -> get("exams", "examId", r.s("examId")));
        on("doctorApp/patientArchives/getLabTestMasterList", r -> between(where("labTests", r.b, "patientID", "clinicNo", "intNo"), r.s("startDate"), r.s("endDate"), "resultsTimeStr"));
        on("doctorApp/patientArchives/getLabTestMasterDet", r -> where("labTestItems", r.b, "testId:labTestId"));
        // getVideoOrText 1: the chat messages of an order, 2: its call recordings (those with aduioVedioUri)
        on("doctorApp/inquiryMessage/getHistoryMessage", r -> where("messages", r.b, "orderId").stream()
                .filter(m -> (num(r.b, "getVideoOrText", 1) == 2) == has(str(m, "aduioVedioUri"))).collect(Collectors.toList()));

        // ---- DoctorApi2: consultation rooms (interrogationStatus 5 to accept, 2 waiting, 3 in progress,
        // 1 done, 4 cancelled; orderType 1 consultation, 12 enquiry; 0 in a filter = any) ----
        on("doctorApp/interrogation/getRoomList", r -> page(r.b, where("rooms", nz(r.b), "doctorId", "interrogationStatus", "orderType", "interrogationType")
                .stream().map(x -> merge(x.deepCopy(), obj("systimeStr", now()))).collect(Collectors.toList())));
        on("doctorApp/interrogation/getRoomStatistics", r -> {
            List<JsonObject> rooms = where("rooms", nz(r.b), "doctorId", "orderType");
            return TABS.stream().map(s -> obj("name", STATUS[s], "interrogationStatus", s,
                    "completeCount", where(rooms, obj("interrogationStatus", s), "interrogationStatus").size())).collect(Collectors.toList());
        });
        on("doctorApp/interrogation/getInternetInterrogationDetail", r -> detail(room(r)));
        on("doctorApp/interrogation/updateInterrogationStatus", r -> setStatus(room(r), num(r.b, "interrogationStatus", 0)));
        on("doctorApp/interrogation/getStringResult", r -> {
            JsonObject x = room(r);
            if (!List.of(2, 3).contains(num(x, "interrogationStatus", 0))) throw new Fail(500, "当前订单状态无法开始问诊");
            return setStatus(x, 3);
        });
        on("doctorApp/interrogation/closeOrder", r -> {
            JsonObject x = room(r);
            String start = or(str(x, "appointDate"), "") + " " + or(str(x, "appointTime"), "").split("-")[0];
            int s = num(x, "interrogationStatus", 0);
            if (s != 3 && (s != 2 || start.compareTo(now()) > 0)) throw new Fail(500, s == 2 ? "未到问诊时间，请稍等" : "订单不在问诊中");
            return null;
        });
        // an order without a diagnosis has no record yet: not a 200, as the app reads it
        on("doctorApp/interrogation/getDiagnoses", r -> {
            List<JsonObject> d = where("diagnoses", r.b, "orderId");
            if (d.isEmpty()) throw new Fail(500, "该订单暂无诊断");
            return d;
        });
        on("doctorApp/interrogation/getAllergies", r -> where("allergies", obj("patientId", or(str(room(r), "patientId"), "-")), "patientId"));
        on("doctorApp/interrogation/getUnreadNoticeCount", r -> online(r.s("appUserId")));

        // ---- DoctorApi2: orders, prescriptions (table "prescriptions", drug lines "prescDrugs"), dictionaries ----
        on("doctorApp/order/refundOrder", r -> cancel(room(r), r.s("refundReason"), r));
        on("doctorApp/order/cancelOrder", this::cancelOrder);
        on("doctorApp/order/getAppointRegistration", r -> pick(room(r), "hisOrdNum:hisOrderId", "patCardNo:cardNumber", "checkDrugNo"));
        on("doctorApp/order/getOrderOnlineList", r -> between(where("rooms", nz(r.b), "cardNumber", "orderType", "interrogationType"), r.s("beginTime"), r.s("endTime"), "orderTime")
                .stream().map(this::onlineOrder).collect(Collectors.toList()));
        on("doctorApp/prescription/addRxOrder", r -> addOrder(r, "rx"));
        on("doctorApp/prescription/addCheckPrescOrder", r -> addOrder(r, "check"));
        on("doctorApp/prescription/addInspectionOrder", r -> addOrder(r, "inspection"));
        on("doctorApp/prescription/getInternetPrescDetail", r -> prescDetail(get("prescriptions", "orderId", r.s("orderId"))));
        on("doctorApp/prescription/getRxHistory", this::rxHistory);
        on("doctorApp/prescription/getInputHistoryRx", this::rxHistory);
        on("doctorApp/prescription/searchPrescOrderDict", r -> where("dicts", obj("dictType", or(r.s("code"), "-")), "dictType").stream()
                .filter(x -> !has(r.s("name")) || r.s("name").equals(str(x, "parentDictId")) || or(str(x, "dictName"), "").contains(r.s("name")))
                .map(x -> pick(x, "id:dictId", "code:dictCode", "name:dictName", "pinyinCode:dictCode")).collect(Collectors.toList()));
        on("doctorApp/prescription/searchCheckItems", r -> find(t("checkItems"), r.s("keyWord"), "itemName", "itemCode", "spellCode"));
        on("doctorApp/prescription/searchInspectionItems", r -> find(t("inspectionItems"), r.s("keyWord"), "itemName", "itemCode", "spellCode"));
        // diagnoses by name or code: each distinct name once, numbered in the order found
        on("doctorApp/interrogation/searchDiagnosis", r -> {
            List<String> names = find(t("diagnoses"), r.s("keyWord"), "DiseaseName", "DiseaseCode").stream()
                    .map(x -> str(x, "DiseaseName")).filter(Store::has).distinct().collect(Collectors.toList());
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) out.add(obj("id", i + 1, "name", names.get(i)));
            return out;
        });
        on("doctorApp/drug/searchDrugs", this::drugs);
        on("doctorApp/drug/getDrugs", this::drugs);
        on("doctorApp/drug/searchDrugByName", r -> find(t("drugs"), r.s("ypmc"), "drugName", "drugCode"));
        // unread notices per type; reminder (the app always sends 2) is not a filter here: the app sums the counts of types 1, 2 and 4
        on("doctorApp/appNotice/getUnReadNotices", r -> where("notices", obj("appUserId", or(r.s("appUserId"), uid(r)), "isRead", 0), "appUserId", "isRead")
                .stream().collect(Collectors.groupingBy(n -> num(n, "type", 0), TreeMap::new, Collectors.counting())).entrySet().stream()
                .map(e -> obj("type", e.getKey(), "number", e.getValue())).collect(Collectors.toList()));

        // ---- ScheduleApi (schedule item type 1 consultation, 2 enquiry; serviceType 1 text, 2 phone, 3 video) ----
        on("doctorApp/schedule/getOnlineSchedule", r -> merge(seed.getAsJsonObject("scheduleDefaults").deepCopy(), obj("inquirySchedule",
                between(where("schedules", r.b, "doctorId"), r.s("startTime"), r.s("endTime"), "scheduleDate").stream().map(this::openFlags)
                        .sorted(Comparator.comparing(x -> str(x, "scheduleDate"))).collect(Collectors.toList()))));
        on("doctorApp/schedule/getOfflineSchedules", r -> between(where("offlineSchedules", r.b, "deptCode", "doctorId"), r.s("startTime"), r.s("endTime"), "scheduleDate"));
        on("doctorApp/schedule/getScheduleItems", r -> where("scheduleItems", r.b, "internetScheduleId", "type", "serviceType"));
        on("doctorApp/schedule/getScheduleDepts", r -> {
            Set<String> codes = between(where("offlineSchedules", r.b, "doctorId"), r.s("startTime"), r.s("endTime"), "scheduleDate").stream().map(o -> str(o, "deptCode")).collect(Collectors.toSet());
            return where("departments", r.b, "doctorId").stream().filter(d -> codes.contains(str(d, "deptCode"))).collect(Collectors.toList());
        });
        on("doctorApp/schedule/getDeptsByDoctor", r -> {
            Set<String> seen = new HashSet<>();
            return where("departments", r.b, "organizationId").stream().filter(d -> seen.add(str(d, "deptId"))).collect(Collectors.toList());
        });
        on("doctorApp/schedule/getDoctorServices", r -> where("services", obj("doctorId", or(r.s("doctorId"), did(r))), "doctorId").stream()
                .map(s -> merge(s.deepCopy(), obj("serviceFeeid", s.get("serviceFeeId")))).collect(Collectors.toList()));
        on("doctorApp/schedule/addSchedule", r -> saveSchedule(r, null));
        on("doctorApp/schedule/editSchedule", r -> saveSchedule(r, get("schedules", "internetScheduleId", r.s("internetScheduleId"))));
        on("doctorApp/schedule/getTeamSchedule", this::teamSchedule);
        on("doctorApp/appointment/bookAppointment", this::appoint);
        on("doctorApp/appointment/updateOrderAppointment", this::appoint);
        on("doctorApp/appointment/getVisitList", r -> between(where("visits", r.b, "doctorId", "deptNumber", "showStatus"), r.s("beginTime"), r.s("endTime"), "visitTime"));
    }

    /** The envelope for path, or null when no endpoint has that path (nor a tail of it). */
    JsonObject answer(String path, Req r) {
        Route rt = routes.get(path);
        for (int k = path.indexOf('/'); rt == null && k >= 0; k = path.indexOf('/', k + 1)) rt = routes.get(path.substring(k + 1));
        if (rt == null) return null;
        r.user = r.token == null ? null : first("doctors", "appUserId", tokens.get(r.token));
        if (!rt.open() && r.user == null) return envelope(401, EXPIRED, null);
        try {
            return envelope(200, "操作成功", rt.h().handle(r));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), f.data);
        }
    }

    /** {"code","msg","data"}; keys starting with "_" (passwords, owners...) never leave the server. */
    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg);
        JsonElement d = clean(GSON.toJsonTree(data));
        if (!d.isJsonNull()) o.add("data", d);
        return o;
    }

    private static JsonElement clean(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(clean(x)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        e.getAsJsonObject().entrySet().stream().filter(x -> !x.getKey().startsWith("_")).forEach(x -> o.add(x.getKey(), clean(x.getValue())));
        return o;
    }

    static String or(String a, String b) { return has(a) ? a : b; }

    static String uid(Req r) { return str(r.user, "appUserId"); }

    static String did(Req r) { return str(r.user, "doctorId"); }

    static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- session ---------------------------------------------------------------------------

    /** The LoginBean answer: the doctor's record plus the session token (a new one unless given). */
    JsonObject loginBean(JsonObject d, String token) {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, str(d, "appUserId"));
        }
        return merge(d.deepCopy(), obj("token", token));
    }

    /** An account that can log in, found by its mobile number. */
    JsonObject account(String mobile) {
        JsonObject d = first("doctors", "mobile", mobile);
        if (d == null || !has(str(d, "_pwdMd5"))) throw new Fail(500, "账号未注册");
        return d;
    }

    JsonObject doctor(String id) {
        JsonObject d = first("doctors", "appUserId", id);
        if (d == null) d = first("doctors", "doctorId", id);
        if (d == null) throw new Fail(500, "医生信息不存在");
        return d;
    }

    /** Password login: passwords is the plain password or its lowercase hex MD5. */
    Object login(Req r) {
        String acc = r.s("accountNo"), pwd = r.s("passwords");
        if (!has(acc) || !has(pwd)) throw new Fail(500, "请输入账号和密码");
        JsonObject d = t("doctors").stream().filter(x -> acc.equals(str(x, "accountNo")) || acc.equals(str(x, "mobile"))).findFirst().orElse(null);
        if (d == null || !has(str(d, "_pwdMd5"))) throw new Fail(500, "账号未注册");
        if (!pwd.equalsIgnoreCase(str(d, "_pwdMd5")) && !md5(pwd).equals(str(d, "_pwdMd5"))) throw new Fail(500, "账号或密码错误");
        d.addProperty("_imei", r.s("imei"));
        return loginBean(d, null);
    }

    /** The WeChat union id an authorisation code stands for (seed "wechatCodes"; new codes get a new one). */
    String unionOf(String code) {
        if (!has(code)) throw new Fail(500, "微信授权失败");
        // Any code that is not blank is accepted here and keeps giving the same union id every
        // time it is sent again; a real WeChat authorization code can be used only once, expires
        // after a few minutes, and is exchanged for the union id with WeChat's own servers.
        JsonObject w = seed.getAsJsonObject("wechatCodes");
        if (!w.has(code)) w.addProperty(code, "wx-union-" + code);
        return str(w, code);
    }

    Object loginByThirdParty(Req r) {
        JsonObject d = first("doctors", "unionId", unionOf(r.s("code")));
        if (d == null) throw new Fail(101, "请绑定手机号");
        return loginBean(d, null);
    }

    Object sendCode(Req r) {
        String mobile = r.s("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(500, "请输入正确的手机号码");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        sms.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[hospital-server] SMS to " + mobile + " (businessType " + r.s("businessType") + "): " + code);
        return null;
    }

    void checkSms(String mobile, String code) {
        String[] s = mobile == null ? null : sms.get(mobile);
        if (!has(code)) throw new Fail(500, "请输入验证码");
        if (s == null || !s[0].equals(code)) throw new Fail(500, "验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(s[1]) > SMS_TTL) throw new Fail(500, "验证码已过期，请重新获取");
    }

    /** Binds the WeChat of code to the account of mobile (SMS-checked); type 2 rebinds a bound phone. */
    Object bindWechat(Req r) {
        String mobile = r.s("mobile"), union = unionOf(r.s("code"));
        checkSms(mobile, r.s("verificationCode"));
        JsonObject d = account(mobile);
        if (has(str(d, "unionId")) && !union.equals(str(d, "unionId")) && num(r.b, "type", 1) != 2)
            throw new Fail(103, "该手机号已绑定其他微信");
        where("doctors", obj("unionId", union), "unionId").forEach(o -> o.addProperty("unionId", ""));
        d.addProperty("unionId", union);
        return loginBean(d, null);
    }

    /** Mobile + SMS code (+ ID card when sent) of an account; a pass allows resetPassword for a while. */
    Object checkIdentity(Req r) {
        String mobile = or(r.s("mobile"), str(r.user, "mobile")), idNo = or(r.s("idNo"), r.s("idCard"));
        JsonObject d = account(mobile);
        if (r.user != null && r.user != d) throw new Fail(500, "手机号与当前账号不一致");
        if (has(idNo) && !idNo.equalsIgnoreCase(str(d, "idNo"))) throw new Fail(500, "身份证号与手机号不匹配");
        checkSms(mobile, r.s("verificationCode"));
        verified.put(mobile, System.currentTimeMillis());
        return null;
    }

    /** New password for the token's doctor, or (no token) for the mobile whose identity was just checked. */
    Object resetPassword(Req r) {
        String pwd = r.s("passwords"), again = r.s("checkPasswords");
        if (!has(pwd)) throw new Fail(500, "请输入新密码");
        if (has(again) && !again.equals(pwd)) throw new Fail(500, "两次输入的密码不一致");
        JsonObject d = r.user;
        if (d == null) {
            Long at = r.s("mobile") == null ? null : verified.remove(r.s("mobile"));
            if (at == null || System.currentTimeMillis() - at > IDENTITY_TTL) throw new Fail(500, "请先完成身份验证");
            d = account(r.s("mobile"));
        }
        d.addProperty("_pwdMd5", pwd.matches("[0-9a-fA-F]{32}") ? pwd.toLowerCase() : md5(pwd));
        return null;
    }

    // ---- the doctor ------------------------------------------------------------------------

    /** businessType 3 = new phone (SMS-checked), 4 = bind WeChat by code, 6 = unbind; else profile fields. */
    Object updateUserInfo(Req r) {
        JsonObject d = r.user;
        switch (num(r.b, "businessType", 0)) {
            case 3 -> {
                String m = r.s("mobile");
                checkSms(m, r.s("verificationCode"));
                JsonObject other = first("doctors", "mobile", m);
                if (other != null && other != d) throw new Fail(500, "该手机号已被其他账号使用");
                if (Objects.equals(str(d, "accountNo"), str(d, "mobile"))) d.addProperty("accountNo", m);
                d.addProperty("mobile", m);
            }
            case 4 -> {
                String union = unionOf(r.s("code"));
                JsonObject other = first("doctors", "unionId", union);
                if (other != null && other != d) throw new Fail(300, "该微信已绑定其他账号");
                d.addProperty("unionId", union);
            }
            case 6 -> d.addProperty("unionId", "");
            default -> {
                merge(d, r.b, "appUserId", "doctorId", "accountNo", "businessType", "code", "verificationCode", "mobile", "unionId", "openId", "idNo");
                if (has(r.s("avatarImg"))) d.addProperty("avatarImgUrl", r.s("avatarImg"));
            }
        }
        return null;
    }

    /** The certification record of doctor d (made on first use), with the doctor's statuses. */
    JsonObject cert(JsonObject d) {
        JsonObject c = first("certifications", "appUserId", str(d, "appUserId"));
        if (c == null) c = add("certifications", "id", obj("appUserId", str(d, "appUserId"), "doctorCertificationRecords", List.of()));
        for (String k : new String[]{"certificateStatus", "certificateQualificationStatus"}) c.addProperty(k, num(d, k, 0));
        c.addProperty("certificateNameStatus", num(d, "certificateStatus", 0));
        return c;
    }

    /** Real name + ID number: checked against the record (status 1). Certificates: kept, status 3 (in review). */
    Object realNameAuthentication(Req r) {
        JsonObject d = r.user, c = cert(d);
        if (r.b.has("doctorCertificationRecords")) {
            merge(c, r.b, "appUserId", "id");
            d.addProperty("certificateQualificationStatus", 3);
        } else {
            if (!Objects.equals(r.s("realName"), str(d, "realName")) || !str(d, "idNo").equalsIgnoreCase(or(r.s("certificateNo"), "")))
                throw new Fail(500, "姓名与身份证号不匹配");
            merge(c, obj("realName", r.s("realName"), "certificateNo", r.s("certificateNo"), "certificateDealTime", now()));
            d.addProperty("certificateStatus", 1);
        }
        return cert(d);
    }

    /** A service row by id, or by doctorId + type + service (also sent as serviceType). */
    Object updateDoctorService(Req r) {
        JsonObject s = has(r.s("id")) ? get("services", "id", r.s("id"))
                : where(where("services", obj("doctorId", or(r.s("doctorId"), did(r))), "doctorId"), r.b, "type", "service", "serviceType:service")
                .stream().findFirst().orElseThrow(() -> new Fail(500, "服务不存在"));
        merge(s, r.b, "id", "doctorId", "type", "service", "serviceType");
        return null;
    }

    /** 200 when the doctor has a schedule slot (of the type / serviceType sent) in the next 7 days. */
    Object existScheduleSevenDay(Req r) {
        List<String> ids = between(where("schedules", obj("doctorId", or(r.s("doctorId"), did(r))), "doctorId"),
                LocalDate.now().format(DAY), LocalDate.now().plusDays(7).format(DAY), "scheduleDate")
                .stream().map(x -> str(x, "internetScheduleId")).collect(Collectors.toList());
        if (where(t("scheduleItems"), r.b, "type", "serviceType").stream().noneMatch(i -> ids.contains(str(i, "internetScheduleId"))))
            throw new Fail(500, "近七天内暂无排班，请先排班", false);
        return true;
    }

    Object evaluationAvg(Req r) {
        List<JsonObject> all = where("evaluations", obj("doctorId", or(r.s("doctorId"), did(r))), "doctorId");
        JsonObject o = obj("evaluationCount", all.size());
        for (int n = 1; n <= 5; n++) {
            int star = n;
            o.addProperty("satisfaction" + n, all.stream().filter(e -> num(e, "satisfaction", 0) == star).count());
        }
        o.addProperty("satisfactionAvg", String.format("%.1f", all.stream().mapToInt(e -> num(e, "satisfaction", 0)).average().orElse(0)));
        return o;
    }

    static boolean newer(String latest, String current) {
        if (!has(latest) || !has(current)) return false;
        String[] a = latest.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D", "0")) : 0, y = i < b.length ? Integer.parseInt(b[i].replaceAll("\\D", "0")) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    // ---- articles and templates ------------------------------------------------------------

    /**
     * Articles by author (createUserId) and topic: id is a topic, its parent, the column that parent
     * belongs to (a tag set's parentId: 宣教标签 37 is 宣教管理 17's), or one of the tags.
     */
    List<JsonObject> news(Req r) {
        String id = r.s("id");
        return where("articles", r.b, "createUserId").stream().filter(a -> !has(id) || id.equals(str(a, "topicId"))
                || id.equals(str(a, "parentTopicId")) || id.equals(str(first("topics", "id", str(a, "parentTopicId")), "parentId"))
                || List.of(or(str(a, "newsTag"), "").split(",")).contains(id)).collect(Collectors.toList());
    }

    Object saveNews(Req r, JsonObject a) {
        if (a == null) {
            JsonObject d = doctor(or(r.s("createUserId"), uid(r)));
            a = add("articles", "newsId", obj("createUserId", str(d, "appUserId"), "realName", str(d, "realName"), "avatarImg", str(d, "avatarImg"),
                    "deptName", str(d, "deptName"), "createTime", now(), "publishTime", now(), "status", 1, "newsType", 1, "contentType", "1",
                    "readNumber", 0, "likeSum", 0, "commentSum", 0, "isLike", 0, "isCollection", 0, "authStatus", 1));
        }
        merge(a, r.b, "newsId", "createUserId");
        List<String> names = new ArrayList<>();
        for (String tag : or(str(a, "newsTag"), "").split(","))
            for (JsonObject parent : t("topics"))
                for (JsonElement child : parent.getAsJsonArray("topicList"))
                    if (tag.equals(str(child.getAsJsonObject(), "id"))) {
                        if (names.isEmpty()) merge(a, obj("topicId", tag, "parentTopicId", str(parent, "id"), "topicName", str(child.getAsJsonObject(), "topicName")));
                        names.add(str(child.getAsJsonObject(), "topicName"));
                    }
        a.addProperty("tagName", String.join(",", names));
        a.addProperty("url", or(str(a, "coverImage"), ""));
        return a.get("newsId");
    }

    Object saveTemplate(Req r, JsonObject tpl) {
        if (!has(r.s("templateName"))) throw new Fail(500, "请输入模板名称");
        if (tpl == null) tpl = add("templates", "templateId", obj("doctorId", did(r), "templateAddtime", now()));
        merge(tpl, r.b, "templateId", "itemList");
        JsonArray items = new JsonArray();
        if (r.b.has("itemList") && r.b.get("itemList").isJsonArray())
            for (JsonElement e : r.b.getAsJsonArray("itemList")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (num(item, "itemId", 0) == 0) item.addProperty("itemId", newId());
                item.add("templateId", tpl.get("templateId"));
                if (!has(str(item, "itemAddtime"))) item.addProperty("itemAddtime", now());
                items.add(item);
            }
        tpl.add("itemList", items);
        return tpl.get("templateId");
    }

    // ---- patient groups --------------------------------------------------------------------

    /** Members of a group, each the patient's record joined with its membership (id, groupId). */
    List<JsonObject> members(String groupId) {
        return where("groupPatients", obj("groupId", groupId), "groupId").stream().map(m -> {
            JsonObject p = first("patients", "patientId", str(m, "patientId"));
            return merge(p == null ? new JsonObject() : p.deepCopy(), m);
        }).collect(Collectors.toList());
    }

    List<JsonObject> groupsOf(Req r) { return where("groups", obj("doctorId", or(r.s("doctorId"), did(r))), "doctorId"); }

    /** {systemGroup:[...], customGroup:[...]}; members listed when showPatient is 1. */
    Object groupInfo(Req r) {
        JsonArray system = new JsonArray(), custom = new JsonArray();
        for (JsonObject g : groupsOf(r)) {
            List<JsonObject> ps = members(str(g, "groupId"));
            JsonObject o = merge(g.deepCopy(), obj("patientCount", ps.size(), "select", false, "patientGroup", "1".equals(r.s("showPatient")) ? ps : List.of()));
            (num(g, "type", 2) == 1 ? system : custom).add(o);
        }
        return obj("systemGroup", system, "customGroup", custom);
    }

    /** A group's members (groupId 0 or none: all the doctor's patients), by keyWords and visit dates. */
    Object groupPatients(Req r) {
        String gid = r.s("groupId");
        List<JsonObject> list = new ArrayList<>();
        if (has(gid) && !gid.equals("0")) list = members(gid);
        else {
            Set<String> seen = new HashSet<>();
            for (JsonObject g : groupsOf(r)) for (JsonObject m : members(str(g, "groupId"))) if (seen.add(str(m, "patientId"))) list.add(m);
        }
        return between(like(list, r.s("keyWords"), "realName", "cardNumber", "mobile", "idNo"), r.s("startTime"), r.s("endTime"), "recentlyVisitTime");
    }

    JsonObject customGroup(String groupId) {
        JsonObject g = get("groups", "groupId", groupId);
        if (num(g, "type", 2) == 1) throw new Fail(500, "系统分组不可修改");
        return g;
    }

    /** Fails unless name is new among the doctor's groups. */
    void uniqueGroupName(String doctorId, String name) {
        if (!has(name)) throw new Fail(500, "请输入分组名称");
        if (!where(where("groups", obj("doctorId", doctorId), "doctorId"), obj("groupName", name), "groupName").isEmpty()) throw new Fail(500, "分组名称已存在");
    }

    Object addGroup(Req r) {
        String doctorId = or(r.s("doctorId"), did(r));
        uniqueGroupName(doctorId, r.s("groupName"));
        JsonObject g = add("groups", "groupId", obj("doctorId", doctorId, "groupName", r.s("groupName"), "source", "6", "type", 2));
        if (r.b.has("patientGroup") && r.b.get("patientGroup").isJsonArray())
            r.b.getAsJsonArray("patientGroup").forEach(p -> addMember(str(g, "groupId"), p.getAsJsonObject()));
        return str(g, "groupId");
    }

    /** Adds patient p to a group once; a patient not yet known is added to the patients too. */
    void addMember(String groupId, JsonObject p) {
        get("groups", "groupId", groupId);
        String pid = str(p, "patientId");
        if (!has(pid)) throw new Fail(500, "患者信息不完整");
        if (first("patients", "patientId", pid) == null)
            t("patients").add(merge(new JsonObject(), p, "groupId", "id", "isSelect", "type"));
        if (where(where("groupPatients", obj("groupId", groupId), "groupId"), obj("patientId", pid), "patientId").isEmpty())
            add("groupPatients", "id", obj("groupId", Integer.parseInt(groupId), "patientId", pid));
    }

    // ---- consultation rooms and their orders ------------------------------------------------

    static final String[] STATUS = {"", "已完成", "候诊中", "问诊中", "已取消", "待接受"};
    static final List<Integer> TABS = List.of(5, 2, 3, 1, 4);

    /** Per kind of order: catalogue table, code and name fields, the room's flag, prescType, id prefix. */
    static final Map<String, String[]> KINDS = Map.of(
            "rx", new String[]{"drugs", "drugCode", "drugName", "isOrderPrescription", "西药处方", "CF"},
            "check", new String[]{"checkItems", "itemCode", "itemName", "isOrderExam", "检查单", "JC"},
            "inspection", new String[]{"inspectionItems", "itemCode", "itemName", "isOrderTest", "检验单", "JY"});

    JsonObject room(Req r) { return get("rooms", "orderId", r.s("orderId")); }

    /** Moves a room to status s and stamps the matching time; a finished or cancelled room stays so. */
    Object setStatus(JsonObject room, int s) {
        int was = num(room, "interrogationStatus", 0);
        if (s < 1 || s > 5) throw new Fail(500, "问诊状态错误");
        if ((was == 1 || was == 4) && s != was) throw new Fail(500, "订单" + STATUS[was] + "，无法变更");
        room.addProperty("interrogationStatus", s);
        String stamp = s == 3 ? "interrogationBeginTime" : s == 1 ? "interrogationEndTime" : s == 4 ? "refundTime" : null;
        if (stamp != null && !has(str(room, stamp))) room.addProperty(stamp, now());
        return str(room, "orderId");
    }

    /** Cancels a room with a refund record (refundOrder, and cancelOrder of a consultation). */
    Object cancel(JsonObject room, String reason, Req r) {
        if (num(room, "interrogationStatus", 0) == 4) throw new Fail(500, "订单已取消");
        setStatus(room, 4);
        room.addProperty("refundStatus", 2);
        add("refunds", "id", obj("orderId", str(room, "orderId"), "applyRefundTime", now(), "authTime", now(), "authUserId", or(r.s("authUserId"), uid(r)),
                "authUserName", or(r.s("authUserName"), str(r.user, "realName")), "refundReason", or(reason, ""), "remark", r.s("remark"), "refundStatus", 2, "refuseReason", ""));
        return str(room, "orderId");
    }

    /** A prescription / check / lab order (showStatus 4 = cancelled), else the consultation, by orderId; hisOrderNum must match when sent. */
    Object cancelOrder(Req r) {
        JsonObject p = first("prescriptions", "orderId", r.s("orderId")), x = p != null ? p : room(r);
        if (has(r.s("hisOrderNum")) && !r.s("hisOrderNum").equals(str(x, "recipeNum")) && !r.s("hisOrderNum").equals(str(x, "hisOrderId")))
            throw new Fail(500, "单据号与订单不符");
        if (p == null) return cancel(x, r.s("cancelReason"), r);
        if ("4".equals(str(p, "showStatus"))) throw new Fail(500, "单据已取消");
        merge(p, obj("showStatus", "4", "cancelReason", r.s("cancelReason"), "cancelTime", now()));
        return null;
    }

    /** InternetInterrogationDetailBean: the room joined with its doctor, patient, department, refunds and evaluation. */
    JsonObject detail(JsonObject room) {
        JsonObject d = first("doctors", "doctorId", str(room, "doctorId")), p = first("patients", "patientId", str(room, "patientId"));
        String deptId = or(str(room, "appointDeptId"), str(d, "deptId")), sys = now();
        List<JsonObject> refunds = where("refunds", obj("orderId", str(room, "orderId")), "orderId");
        JsonObject eval = first("evaluations", "orderId", str(room, "orderId"));
        JsonArray imgs = room.has("imgList") && room.get("imgList").isJsonArray() ? room.getAsJsonArray("imgList") : new JsonArray();
        JsonObject o = pick(room, "appUserId", "orderId", "orderType", "idNo", "mobile", "hisOrderId", "isFirst", "orderAmount", "orderStatus", "paymentMethod",
                "paymentStatus", "refundStatus", "tradeNo", "prescOrderId", "payTimeStr", "paymentTimeStr:payTimeStr", "orderContent:content", "orderTimeStr:orderTime");
        merge(o, pick(d, "jobTitleName", "postName", "organizationId", "organizationName"));
        merge(o, obj("appointDeptId", deptId, "appointDeptName", str(first("departments", "deptId", deptId), "deptName"), "deptNumber", str(first("departments", "deptId", deptId), "deptCode"),
                "interrogationImg", String.join(",", GSON.fromJson(imgs, String[].class)), "isRefund", num(room, "interrogationStatus", 0) == 4 ? "1" : "0", "systemTimeStr", sys,
                "orderRefund", refunds.stream().map(x -> pick(x, "applyRefundTime", "authTime", "authUserName", "refundReason", "refundStatus", "refuseReason")).collect(Collectors.toList())));
        if (eval != null) o.add("orderEvaluation", pick(eval, "evaluateContent", "satisfaction"));
        JsonObject i = pick(room, "diagnose:diagnosisName", "diagnoseTime", "doctorId", "expectEndTime", "interrogationBeginTime", "interrogationEndTime", "interrogationStatus",
                "interrogationType", "isOrderExam", "isOrderPrescription", "isOrderTest", "refundTime", "sessionId:orderId");
        merge(i, pick(d, "deptName", "doctorImage:avatarImgUrl", "doctorName:realName", "jobTitleName", "postName"));
        merge(i, obj("isBack", 0, "backVisitDate", "", "systemTimeStr", sys, "refundReason", refunds.isEmpty() ? null : str(refunds.get(0), "refundReason")));
        JsonObject pt = pick(room, "age", "appointDate", "appointTime", "cardNumber", "gender", "mobile", "monile:mobile", "idNo", "patientId", "realName", "symptomDescription");
        merge(merge(pt, pick(p, "historyVisitDiagnosis:recentlyDiagnosis")), pick(d, "historyVisitOrg:organizationName"));
        pt.addProperty("isFirst", num(room, "isFirst", 0));
        o.add("orderInterrogation", i);
        o.add("orderPatient", pt);
        return o;
    }

    /** OrderOnlineBean: the flat view of a room for the patient's record. */
    JsonObject onlineOrder(JsonObject room) {
        JsonObject x = detail(room);
        return merge(merge(pick(room, "orderId", "orderType", "interrogationStatus", "interrogationType", "interrogationEndTime", "realName", "gender", "age", "cardNumber",
                        "symptomDescription", "expectEndTimeStr:expectEndTime", "orderTimeStr:orderTime", "diagnoseName:diagnosisName"),
                pick(x, "isRefund", "orderAmount", "paymentStatus", "orderStatus", "refundStatus", "systemTimeStr", "organizationName")),
                merge(pick(x.getAsJsonObject("orderInterrogation"), "doctorId", "doctorImage", "doctorName", "postName", "deptName"), obj("isEvaluation", x.has("orderEvaluation") ? 1 : 0)));
    }

    /** 1 when the user (a patient or doctor; the chat's "H" prefix allowed) is known and not marked offline. */
    int online(String appUserId) {
        String id = or(appUserId, "").replaceFirst("^[A-Za-z]+", "");
        JsonObject u = first("patients", "appUserId", id);
        if (u == null) u = first("doctors", "appUserId", id);
        return u != null && !"0".equals(str(u, "isOnline")) ? 1 : 0;
    }

    /** A new order of kind for the consultation orderId, priced from the catalogue; drug lines go to prescDrugs (stock taken). */
    Object addOrder(Req r, String kind) {
        String[] k = KINDS.get(kind);
        boolean rx = kind.equals("rx");
        JsonObject room = room(r), d = doctor(or(r.s("doctorId"), did(r)));
        if (num(room, "interrogationStatus", 0) == 4) throw new Fail(500, "订单已取消");
        JsonArray items = r.b.has("prescInfo") && r.b.get("prescInfo").isJsonArray() ? r.b.getAsJsonArray("prescInfo") : new JsonArray();
        if (items.size() == 0) throw new Fail(500, rx ? "请添加药品" : "请选择项目");
        if (!rx && !has(r.s("executeDept"))) throw new Fail(500, "请选择执行科室");
        int n = newId();
        String id = k[5] + n;
        BigDecimal total = BigDecimal.ZERO;
        List<JsonObject> lines = new ArrayList<>();
        List<Runnable> stock = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject(), c = first(k[0], k[1], str(it, k[1]));
            if (c == null) throw new Fail(500, "项目不存在：" + or(str(it, k[2]), str(it, k[1])));
            BigDecimal amount;
            try { amount = new BigDecimal(or(str(it, "amount"), "1")); } catch (NumberFormatException x) { throw new Fail(500, "数量错误：" + str(c, k[2])); }
            if (amount.signum() <= 0) throw new Fail(500, "数量错误：" + str(c, k[2]));
            if (rx && amount.compareTo(BigDecimal.valueOf(num(c, "inventory", 0))) > 0) throw new Fail(500, "库存不足：" + str(c, k[2]));
            BigDecimal line = new BigDecimal(or(str(c, "price"), "0")).multiply(amount).setScale(2, RoundingMode.HALF_UP);
            total = total.add(line);
            if (rx) {
                lines.add(merge(merge(merge(new JsonObject(), c, "inventory", "price"), it), obj("orderid", id, "costs", line.toPlainString())));
                stock.add(() -> c.addProperty("inventory", num(c, "inventory", 0) - amount.intValue()));
            }
        }
        stock.forEach(Runnable::run);
        t("prescDrugs").addAll(lines);
        String cost = total.setScale(2, RoundingMode.HALF_UP).toPlainString();
        JsonObject diag = first("diagnoses", "orderId", str(room, "orderId"));
        t("prescriptions").add(0, obj("orderId", id, "orderid", id, "prescOrderId", id, "recipeNum", "R" + n, "prescNo", "R" + n, "hisOrderId", "HIS" + n,
                "_room", str(room, "orderId"), "_kind", kind, "patientID", str(room, "patientId"), "clinicNo", or(r.s("clinicNo"), or(r.s("hospitalTradeno"), str(room, "hisOrderId"))),
                "hospitalTradeNo", or(r.s("hospitalTradeno"), r.s("clinicNo")), "content", r.b.toString(), "showStatus", "1", "orderAmount", cost, "orderTime", now(), "orderTimeStr", now(),
                "caSignUrl", or(r.s("caFileName"), ""), "deptName", str(d, "deptName"), "diagnose", or(str(room, "diagnosisName"), str(diag, "DiseaseName")),
                "doctorName", or(r.s("doctorName"), str(d, "realName")), "prescType", k[4], "confectMan", "",
                "executeDept", or(r.s("executeDept"), r.s("exeDept")), "executeDeptName", r.s("executeDeptName")));
        room.addProperty(k[3], 1);
        if (rx) room.addProperty("prescOrderId", id);
        return List.of(obj("orderId", id, "recipeNum", "R" + n, "hisOrderNum", "HIS" + n, "cost", cost));
    }

    /** InternetPrescDetailBean: the order's consultation detail overlaid with the order itself. */
    JsonObject prescDetail(JsonObject p) {
        JsonObject room = first("rooms", "orderId", str(p, "_room"));
        JsonObject o = room == null ? new JsonObject() : merge(detail(room), pick(room, "symptomDescription"));
        merge(o, p);
        if (!has(str(o, "content")))
            o.addProperty("content", GSON.toJson(obj("orderId", str(p, "_room"), "prescInfo", where("prescDrugs", obj("orderid", str(p, "orderId")), "orderid"))));
        return o;
    }

    /** The drug prescriptions (InputHistoryRxBean) of a patient (patientID) or visit (clinicNo) between startDate and endDate. */
    Object rxHistory(Req r) {
        return between(where(where("prescriptions", obj("_kind", "rx"), "_kind"), r.b, "clinicNo", "patientID"), r.s("startDate"), r.s("endDate"), "orderTime").stream()
                .map(p -> pick(p, "orderid", "deptName", "diagnose", "orderTime", "prescNo", "doctorName", "prescType", "caSignUrl", "confectMan")).collect(Collectors.toList());
    }

    /** The drug lines of prescription orderid, or (none sent) the catalogue; a keyWord / ypmc narrows either. */
    Object drugs(Req r) {
        List<JsonObject> list = has(r.s("orderid")) ? where("prescDrugs", r.b, "orderid") : t("drugs");
        return find(list, or(r.s("keyWord"), r.s("ypmc")), "drugName", "drugCode");
    }

    // ---- schedules and appointments --------------------------------------------------------

    /** A schedule day with openInterrogation / openConsult (1 open, 2 not) from its enabled slots of type 1 / 2. */
    JsonObject openFlags(JsonObject s) {
        List<JsonObject> on = where(where("scheduleItems", s, "internetScheduleId"), obj("isEnabled", 1), "isEnabled");
        return merge(s.deepCopy(), obj("openInterrogation", where(on, obj("type", 1), "type").isEmpty() ? 2 : 1, "openConsult", where(on, obj("type", 2), "type").isEmpty() ? 2 : 1));
    }

    /** addSchedule (s null: one schedule per doctor and date) / editSchedule: the slots sent replace the day's slots of their type and serviceType. */
    Object saveSchedule(Req r, JsonObject s) {
        JsonArray list = r.b.has("interrogationTimeList") && r.b.get("interrogationTimeList").isJsonArray() ? r.b.getAsJsonArray("interrogationTimeList") : new JsonArray();
        if (list.size() == 0) throw new Fail(500, "请选择排班时间段");
        if (s == null) {
            String doctorId = or(r.s("doctorId"), did(r));
            if (!has(r.s("scheduleDate"))) throw new Fail(500, "请选择排班日期");
            if (!where(where("schedules", obj("doctorId", doctorId), "doctorId"), r.b, "scheduleDate").isEmpty()) throw new Fail(500, "该日期已有排班");
            s = add("schedules", "internetScheduleId", obj("doctorId", doctorId, "scheduleNames", ""));
        }
        merge(s, r.b, "internetScheduleId", "doctorId", "interrogationTimeList", "doctorService", "interrogationType");
        s.addProperty("deptName", or(str(first("departments", "deptId", str(s, "deptId")), "deptName"), or(str(s, "deptName"), "")));
        String sid = str(s, "internetScheduleId");
        Set<String> keys = new HashSet<>();
        list.forEach(e -> keys.add(str(e.getAsJsonObject(), "type") + "/" + str(e.getAsJsonObject(), "serviceType")));
        t("scheduleItems").removeIf(i -> sid.equals(str(i, "internetScheduleId")) && keys.contains(str(i, "type") + "/" + str(i, "serviceType")));
        for (JsonElement e : list) {
            JsonObject item = merge(new JsonObject(), e.getAsJsonObject(), "isSelect");
            if (num(item, "id", 0) == 0) item.addProperty("id", newId());
            item.add("internetScheduleId", s.get("internetScheduleId"));
            t("scheduleItems").add(item);
        }
        if (r.b.has("doctorService") && r.b.get("doctorService").isJsonObject()) {
            JsonObject ds = r.b.getAsJsonObject("doctorService"), sv = first("services", "id", str(ds, "id"));
            if (sv != null) merge(sv, ds, "id", "doctorId", "type", "service");
        }
        return sid;
    }

    /** The doctor's enabled, unlocked slots on scheduleDateStr of type queryType and serviceType, overlapping appointTime when sent. */
    Object teamSchedule(Req r) {
        String doctorId = or(r.s("doctorId"), did(r)), date = r.s("scheduleDateStr");
        Set<String> days = where(where("schedules", obj("doctorId", doctorId), "doctorId"), obj("scheduleDate", date), "scheduleDate").stream()
                .map(x -> str(x, "internetScheduleId")).collect(Collectors.toSet());
        String[] at = or(r.s("appointTime"), "").split("-");
        List<JsonObject> items = where(where("scheduleItems", obj("isEnabled", 1), "isEnabled"), r.b, "queryType:type", "serviceType").stream()
                .filter(i -> days.contains(str(i, "internetScheduleId")) && num(i, "locked", 0) != 1
                        && (at.length != 2 || (str(i, "beginTimeStr").compareTo(at[1]) < 0 && str(i, "endTimeStr").compareTo(at[0]) > 0)))
                .collect(Collectors.toList());
        return obj("doctorId", doctorId, "scheduleDate", date, "interrogationTime", items);
    }

    /** bookAppointment / updateOrderAppointment: a room waiting to be accepted goes to appointDoctorId, on slot numId when > 0 (the time asked for kept when inside it). */
    Object appoint(Req r) {
        JsonObject room = room(r);
        if (num(room, "interrogationStatus", 0) != 5) throw new Fail(500, "该订单已被接诊");
        String doctorId = or(r.s("appointDoctorId"), did(r));
        JsonObject d = doctor(doctorId);
        if (num(r.b, "numId", -1) > 0) {
            JsonObject item = get("scheduleItems", "id", r.s("numId")), s = get("schedules", "internetScheduleId", str(item, "internetScheduleId"));
            if (!str(d, "doctorId").equals(str(s, "doctorId")) || num(item, "isEnabled", 0) != 1 || num(item, "locked", 0) == 1) throw new Fail(500, "该排班不可预约");
            String[] at = or(str(room, "appointTime"), "").split("-");
            if (!str(s, "scheduleDate").equals(str(room, "appointDate")) || at.length != 2 || at[0].compareTo(str(item, "beginTimeStr")) < 0 || at[1].compareTo(str(item, "endTimeStr")) > 0)
                merge(room, obj("appointDate", str(s, "scheduleDate"), "appointTime", str(item, "beginTimeStr") + "-" + str(item, "endTimeStr")));
        }
        merge(room, obj("doctorId", str(d, "doctorId"), "appointDeptId", or(r.s("appointDeptId"), str(d, "deptId"))));
        return setStatus(room, 2);
    }

    // ---- files -----------------------------------------------------------------------------

    /** The first part of a multipart body that carries a file name: {name, bytes}. */
    static Object[] filePart(byte[] body, String type) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) throw new Fail(500, "请选择上传的文件");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            String data = part.substring(head + 4);
            return new Object[]{name.group(1), data.substring(0, data.endsWith("\r\n") ? data.length() - 2 : data.length()).getBytes(ISO_8859_1)};
        }
        throw new Fail(500, "请选择上传的文件");
    }

    String storeFile(String folder, String name, byte[] bytes) {
        if (bytes.length == 0) throw new Fail(500, "上传文件为空");
        String dir = or(folder, "").replaceAll("[^A-Za-z0-9_/-]", "").replaceAll("^/+", "");
        if (!dir.isEmpty() && !dir.endsWith("/")) dir += "/";
        int dot = name.lastIndexOf('.');
        String key = dir + UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : name.substring(dot).replaceAll("[^.A-Za-z0-9]", ""));
        files.put(key, bytes);
        return base + "files/" + key;
    }
}
