/*
 * Collects the relative request paths of the backend as string constants, plus a few absolute
 * addresses and client settings. Each path joins a service prefix with a resource path, e.g.
 * synthetical + "doctor/getRanking" gives "synthetical/doctor/getRanking". Because the path fields
 * are static final and built only from literals, they are compile-time constants, so ApiService
 * can use them as values of its @GET, @POST and @PUT annotations. Segments in braces, such as {id}
 * or {userId}, are Retrofit templates that ApiService fills from @Path parameters. Paths have no
 * leading slash, so Retrofit resolves them under the base URL's own path rather than replacing it.
 */
package com.example.haoruidoctor.api;

/**
 * All members are static, so callers read them through the class name, as ApiService does with
 * ApiAddress.getChatList.
 */
public class ApiAddress {

    /**
     * Absolute address ending in a slash, which Retrofit requires of a base URL; the prefixes
     * below have no leading slash, so a path built from them would be appended after this
     * address's path.
     */
    public static final String api ="https://api.clinic.example/";
    /**
     * Prefix for userLogin and logout; its trailing slash means auth + "oauth/token" yields
     * "auth/oauth/token" with exactly one separator.
     */
    public static final String auth = "auth/";
    /**
     * Prefix for account, password, avatar and wallet paths; wallet paths such as updatePassword
     * sit under this prefix too, not under trade.
     */
    public static final String user = "app-user/";
    /**
     * Prefix shared by most paths here, including nearly every one that contains a brace template.
     */
    public static final String synthetical = "synthetical/";
    /**
     * Used only by upload, giving "file/obs/upload".
     */
    public static final String file = "file/";
    /**
     * Used only by pay, which gives "trade/trade/pay", with the segment repeated.
     */
    public static final String trade = "trade/";
    /**
     * Service prefix; note that getUserMedicalRecordListByDoctort reaches a "medicalRecord/"
     * resource through the synthetical prefix instead, so the same segment does not always mean
     * this prefix.
     */
    public static final String medicalRecord = "medicalRecord/";
    /**
     * Every path built on this prefix also begins its resource part with "image/", giving forms
     * like "image/image/addExaminationCheck".
     */
    public static final String image = "image/";
    /**
     * Prefix for the drug search and medicine cabinet list paths.
     */
    public static final String pharmacy = "pharmacy/";
    /**
     * A second absolute address with a trailing slash; no path constant in this class is built on
     * it.
     */
    public static final String web_api = "https://m.clinic.example/";
    /**
     * Ends with a slash, so a relative key appended to it forms one full address without a doubled
     * or missing separator.
     */
    public static final String imgPath = "https://obs-test.clinic.example/";//测试图片路径
    /**
     * Absolute address ending in "viewer/", so a value appended to it lands under that segment.
     */
    public static final String viewer = "https://read.test.clinic.example/viewer/";
    /**
     * A plain name, not a path: unlike the other fields it has no trailing slash and is joined to
     * no prefix here.
     */
    public static final String bucketName = "yunyi-test";
    /* 用户登陆
     *username     true    string      用户名
     *password     true    string      密码
     *grant_type   true    string      授权方式
     *client_id    true    string      账号
     */
    public static final String userLogin = auth + "oauth/token";
    /* 注册
     *username 手机号码
     */
    public static final String userRegister = user+"user/pub/register";//注册
    //修改密码
    public static final String changePassword = user + "user/changePassword";
    //发送验证码
    public static final String sendVerifyCode = user + "user/sendMC";
    //-	用户接口  重置(找回)密码
    public static final String userReset_Password = user + "user/restPassword";
    //更新用户头像
    public static final String updateAvatar = user + "user/updateAvatar";
    //开通/修改支付密码
    public static final String updatePassword = user + "wallet/updatePassword";
    //校验支付密码
    public static final String verifyPassword = user + "wallet/verifyPassword";
    //退出支付密码
    public static final String exitPassWord = user + "wallet/exitPassWord";
    //查询可用余额
    public static final String queryFrozenAmount = user + "wallet/queryFrozenAmount";
    //支付
    public static final String pay = trade + "trade/pay";
    //我的钱包信息
    public static final String getMyWalletDetails = user + "wallet/getMyWalletDetails";
    //获取科室列表
    public static final String getSpecialtyCategoryList = synthetical + "specialtyCategory/getSpecialtyCategoryList";
    //获取子科室列表
    public static final String getSpecialtyCategoryListByLevel = synthetical + "specialtyCategory/getSpecialtyCategoryListByLevel/{level}";
    //获取地区ID查询该地区信息
    public static final String getArea = synthetical + "area";
    //医院信息(根据id)
    public static final String findHospitalByOpen = synthetical + "hospital/findHospitalByOpen";
    //设置用户类型(注册)
    public static final String userRegistrationOfType = synthetical + "registration/userRegistrationOfType";
    // 就诊人列表
    public static final String findRelativeList = synthetical + "enquiryPeople/findRelativeList";
    //查看就诊人
    public static final String getEnquiryPeopleById = synthetical + "enquiryPeople/getEnquiryPeopleById/{id}";
    // 添加就诊人
    public static final String  updateEnquiryPeople= synthetical + "enquiryPeople/updateEnquiryPeople";
    // 删除就诊人
    public static final String delEnquiryPeople = synthetical + "enquiryPeople/delEnquiryPeople/{id}";
    //设置默认就诊人
    public static final String setDefaultPerson = synthetical + "enquiryPeople/setDefaultPerson/{id}";
    //医生接单列表
    public static final String getDoctorGrabOrderList = synthetical + "GrabOrder/getDoctorGrabOrderList";
    //退出登陆
    public static final String logout = auth + "token/logout";

    //查询所有已预约的信息的列表（看诊记录）
    public static final String getUserRegisteredList = synthetical + "registration/getUserRegisteredList";
    //获取配置的表
    public static final String getRegistrationFeeByCodeAndName = synthetical + "systemParameter/getRegistrationFeeByCodeAndName";
    //查询所有已预约的信息的列表（接单大厅）
    public static final String getGrabOrderList = synthetical + "GrabOrder/getGrabOrderList";
    //查看疾病
    public static final String getDiseaseListInCategory = synthetical + "disease/getDiseaseListInCategory";
    //获取疾病信息
    public static final String seekDiseaseListInCategory = synthetical + "disease/getDiseaseListInCategory/{name}";
    //查看症状
    public static final String getIllnessListBySearch = medicalRecord + "illness/getIllnessListBySearch";
    //查看处方
    public static final String getDrugListBySearch = pharmacy + "drug/getDrugListBySearch";
    //开具处方
    public static final String makePrescription = medicalRecord + "medicalRecord/makePrescription";
    //接诊
    public static final String doctorGrabOrderByEnquiryId = synthetical + "GrabOrder/doctorGrabOrderByEnquiryId";
    //结束视频
    public static final String doctorEndVideo = synthetical + "videoEnquiryInfo/doctorEndVideo/{id}";
    //填写病历(修改)
    public static final String fillMedicalRecords = medicalRecord + "medicalRecord/fillMedicalRecords";
    //查询病历
    public static final String getMedicalRecord = medicalRecord + "medicalRecord/getMedicalRecord";
    //计算医生的收入
    public static final String getAllIncome = synthetical + "doctor/getAllIncome";
    //获取用户信息
    public static final String userInfo = user + "user/info";
    // 根据地区编码获取名字
    public static final String getAreaCode = synthetical + "area/code/{code}";
    // 根据地区id获取名字
    public static final String getAreaId = synthetical + "area/{id}";
    // 获取版本信息
    public static final String getVersionsFirst = synthetical + "versions/pub/getVersionsFirst";
    // 生成化验单接口
    public static final String generateALaboratorySheet = synthetical + "examination/generateALaboratorySheet";
    // 获取患者资料
    public static final String getPatientInfo = synthetical + "patient/getPatientInfo";
    // 完善信息(1)
    public static final String updateInformationByOne = synthetical + "patient/updateInformationByOne";
    // 完善信息(2)
    public static final String updateInformationByTwo = synthetical + "patient/updateInformationByTwo";
    //  完善信息(3)
    public static final String updateInfoBySecretPwd = synthetical + "patient/updateInfoBySecretPwd";
    // 获取医生信息
    public static final String getDoctorInfo = synthetical + "doctor/getDoctorInfo";
    // 完善信息(1)
    public static final String updateDoctorByOne = synthetical + "doctor/updateDoctorByOne";
    // 完善信息(2)
    public static final String updateDoctorInformationByTwo = synthetical + "doctor/updateDoctorInformationByTwo";
    // 完善信息(3)(更新证书)
    public static final String updateCertificateByThird = synthetical + "doctor/updateCertificateByThird";
    //完善信息(4)擅长领域
    public static final String setDoctorByIntroduction = synthetical + "doctor/setDoctorByIntroduction";
    //查看诊断资料
    public static final String getDiagnosisByEnquiryId = medicalRecord + "medicalRecord/getDiagnosisByEnquiryId/{id}";
    //根据ID查看诊断资料
    public static final String getDiagnosisById = medicalRecord + "medicalRecord/getDiagnosisById/{id}";
    //获取疾病诊断
    public static final String getDiagnosisResultById = synthetical + "interrogation/getDiagnosisResultById/{id}";
    //结果设置到诊断
    public static final String setDiagnosisByResult = synthetical + "interrogation/setDiagnosisByResult";
    //上传图片
    public static final String upload = file + "obs/upload";
    // 获取问诊列表
    public static final String getDoctorInterrogationList = synthetical + "interrogation/getDoctorInterrogationList";
    // 问诊信息简化
    public static final String getUserMedicalRecordListByDoctort = synthetical + "medicalRecord/getUserMedicalRecordListByDoctort";
    // 添加影像
    public static final String addExaminationCheck = image + "image/addExaminationCheck";
    /**
     * Same prefix and resource segment as addExaminationCheck, but a separate endpoint; in
     * ApiService both are POSTs whose body is a Map serialized as the request body.
     */
    public static final String addExaminationCheckByPersonal = image + "image/addExaminationCheckByPersonal";
    // 插入影像资料路径
    public static final String insertExaminationUrl = image + "image/insertExaminationUrl";
    //获取患者的影像检查
    public static final String getExaminationCheckListByUserId = image + "image/getExaminationCheckListByUserId";
    //查看影像检查详情
    public static final String getExaminationCheckInfoById = image + "image/getExaminationCheckInfoById";
    //获取多类检查
    public static final String getExaminationByVersion = image + "image/getExaminationByVersion";
    //获取检查列表
    public static final String getExaminationTypeListByLevel = image + "image/getExaminationTypeListByLevel/{level}";
    //子检查列表
    public static final String getExaminationTypeListByParentId = image + "image/getExaminationTypeListByParentId/{parentId}";
    //查看影像检查详情
    public static final String getExaminationDetailedInfoById = image + "image/getExaminationDetailedInfoById";
    //查看心电资料
    public static final String getHeartElectricityDetailed = image + "image/getHeartElectricityDetailed";
    //病理结果资料
    public static final String getPathologicalResultsDetailed = image + "image/getPathologicalResultsDetailed";
    //根据问诊ID获取检查列表
    public static final String getExaminationListByEnquiryId = image + "image/getExaminationListByEnquiryId";
    //检查列表
    public static final String getExaminationResultByEnquiryId = synthetical + "examination/getExaminationResultByEnquiryId/{enquiryId}";
    //获取聊天消息
    public static final String getChatList = synthetical + "chat/chatListDetail/{userId}";
    //未读消息数
    public static final String getUnreadNum = synthetical + "chat/chatList/unread/{userId}";
    //置为已读
    public static final String readMsg = synthetical + "chat/chatList/read/{userId}";
    //发送消息
    public static final String sendMsg = synthetical + "chat/chatListDetail/{userId}";
    //获取房间号码
    public static final String getRoomParam = synthetical + "videoEnquiryInfo/getRoomParam/{id}";
    //邀请患者
    public static final String invitationPatient = synthetical + "videoEnquiryInfo/userRegistrationOfType/invitation/{id}";
    //查看患者视频问诊信息
    public static final String getDoctorVideoEnquiryInfoByEnquiryId = synthetical + "videoEnquiryInfo/getDoctorVideoEnquiryInfoByEnquiryId/{id}";
    ///查看身份信息
    public static final String getUsertudeByEnquiryId = synthetical + "videoEnquiryInfo/getUsertudeByEnquiryId/{id}";
    //地区
    public static final String findAllAreaList = synthetical + "area/findAllAreaList";
    //按地区查询医院
    public static final String findHospitalByArea = synthetical + "hospital/findHospitalByArea";


    /**排行榜**/
    public static final String getRanking = synthetical + "doctor/getRanking";


    //控制摄像
    public static final String controlCamera = synthetical + "videoEnquiryInfo/controlCamera/{type}/{userId}";

    /**
     * Has no template segment, so all of its data travels in the request body that ApiService
     * passes.
     */
    public static final String updateLatitudeAndLongitude = synthetical + "videoEnquiryInfo/updateLatitudeAndLongitude";

    public static final String applyViewEMR = synthetical + "videoEnquiryInfo/applyViewEMR/{userId}";

    /**
     * The {confirm} segment receives a Boolean turned into text, so true gives
     * "synthetical/videoEnquiryInfo/passViewEMR/true".
     */
    public static final String passViewEMR = synthetical + "videoEnquiryInfo/passViewEMR/{confirm}";

    /**
     * The {enquiryId} segment is filled from the enquiry id, e.g. "42" gives
     * "synthetical/videoEnquiryInfo/getViewEMR/42".
     */
    public static final String getViewEMR = synthetical + "videoEnquiryInfo/getViewEMR/{enquiryId}";

    /**
     * No template segment; the changed result is sent entirely in the request body map.
     */
    public static final String updateResult = synthetical + "examination/updateResult";

    //医生获取检查
    public static final String getNoCheckExaminationType = synthetical + "examination/getNoCheckExaminationType/{id}";

    //药柜列表
    public static final String getMedicineCabineList = pharmacy + "drug/getMedicineCabineList";

    /**
     * Expands to "medicalRecord/medicalRecord/getMedicalRecordList"; paging values are not in the
     * path but are appended as query parameters by ApiService.
     */
    public static final String getMedicalRecordList = medicalRecord + "medicalRecord/getMedicalRecordList";


    /**
     * Not final, unlike the path fields: it can be reassigned at run time, and for that reason it
     * cannot appear in an annotation value. The userLogin comment lists client_id as one of the
     * login parameters.
     */
    public static  String client_id = "YOUR_CLIENT_ID";

    /**
     * Also non-final, so any code may overwrite it at run time and every reader sees the latest
     * value.
     */
    public static  String client_secret = "YOUR_CLIENT_SECRET";

}
