/*
 * Declares the backend calls as a Retrofit interface whose annotations take their paths from
 * ApiAddress constants. Placeholders such as {id} are filled from @Path arguments. @Query
 * arguments become the query string, and @Body maps are serialized by the converter that the
 * Retrofit instance is built with. Each method returns an RxJava Observable of BaseEntry wrapping
 * the payload. List calls that page their results take pageNum and pageSize and return Page of the
 * item type, while the rest return a plain List or a single object.
 */
package com.example.haoruidoctor.api;

import com.example.haoruidoctor.api.model.AgoraParam;
import com.example.haoruidoctor.api.model.ChatMessagePage;
import com.example.haoruidoctor.api.model.DiagnosisById;
import com.example.haoruidoctor.api.model.DiagnosisVO;
import com.example.haoruidoctor.api.model.Disease;
import com.example.haoruidoctor.api.model.DoctorVideoEnquiryInfoVO;
import com.example.haoruidoctor.api.model.DrugListBySearch;
import com.example.haoruidoctor.api.model.ExaminationByVersion;
import com.example.haoruidoctor.api.model.ExaminationCheckInfoById;
import com.example.haoruidoctor.api.model.ExaminationCheckListByUserId;
import com.example.haoruidoctor.api.model.ExaminationDetailsCurrentVO;
import com.example.haoruidoctor.api.model.ExaminationListByEnquiryId;
import com.example.haoruidoctor.api.model.ExaminationTypeListByLevel;
import com.example.haoruidoctor.api.model.HospitalByOpen;
import com.example.haoruidoctor.api.model.IllnessListBySearch;
import com.example.haoruidoctor.api.model.MedicalRecord;
import com.example.haoruidoctor.api.model.MedicalRecordList;
import com.example.haoruidoctor.api.model.MedicineCabine;
import com.example.haoruidoctor.api.model.Page;
import com.example.haoruidoctor.api.model.UserMedicalRecordListByDoctort;
import com.example.haoruidoctor.api.model.Usertude;
import com.example.haoruidoctor.network.base.BaseEntry;
import com.example.haoruidoctor.version_control.model.Versions;
import com.example.haoruidoctor.view.addressDialog.AllAreaData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at run time from these annotations; an RxJava call adapter
 * must be registered for it to accept the Observable return types. With that adapter, a request is
 * made only when the Observable is subscribed, and a new request is made for each subscription.
 */
public interface ApiService {

    //查看结果列表
    @GET(ApiAddress.getExaminationResultByEnquiryId)
    Observable<BaseEntry<List<ExaminationDetailsCurrentVO>>> getExaminationResultByEnquiryId(@Path("enquiryId") String enquiryId);
    //获取聊天消息
    @GET(ApiAddress.getChatList)
    Observable<BaseEntry<ChatMessagePage>> getChatList(@Path("userId") String userId);
    //发送消息
    @POST(ApiAddress.sendMsg)
    Observable<BaseEntry<Object>> sendMsg(@Body() Map<String, Object> map, @Path("userId") String userId);
    //未读消息
    @GET(ApiAddress.getUnreadNum)
    Observable<BaseEntry<Long>> getUnreadNum(@Path("userId") String userId);
    //置为已读
    @PUT(ApiAddress.readMsg)
    Observable<BaseEntry<Object>> readMsg(@Path("userId") String userId, @Query("userId") String doctorId);
    //添加影像
    @POST(ApiAddress.addExaminationCheck)
    Observable<BaseEntry<Object>> addExaminationCheck(@Body() Map<String, Object> map);
    //添加影像个人中心
    @POST(ApiAddress.addExaminationCheckByPersonal)
    Observable<BaseEntry<Object>> addExaminationCheckByPersonal(@Body() Map<String, Object> map);
    //插入影像资料路径
    @POST(ApiAddress.insertExaminationUrl)
    Observable<BaseEntry<Object>> insertExaminationUrl(@Query("id") String id, @Query("imageUrl") String imageUrl);
    //获取影像资料
    @GET(ApiAddress.getExaminationCheckListByUserId)
    Observable<BaseEntry<Page<ExaminationCheckListByUserId>>> getExaminationCheckListByUserId(@Query("endDate") String endDate, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("realName") String realName, @Query("searchCondition") String searchCondition, @Query("startDate") String startDate, @Query("type") String type, @Query("userId") String userId);
    //查看影像检查详情
    @GET(ApiAddress.getExaminationCheckInfoById)
    Observable<BaseEntry<ExaminationCheckInfoById>> getExaminationCheckInfoById(@Query("id") String id);
    //查看多种类检查
    @GET(ApiAddress.getExaminationByVersion)
    Observable<BaseEntry<ExaminationByVersion>> getExaminationByVersion(@Query("id") String id);
    //检查类型
    @GET(ApiAddress.getExaminationTypeListByLevel)
    Observable<BaseEntry<Page<ExaminationTypeListByLevel>>> getExaminationTypeListByLevel(@Path("level") int level, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    //检查子类
    @GET(ApiAddress.getExaminationTypeListByParentId)
    Observable<BaseEntry<Page<ExaminationTypeListByLevel>>> getExaminationTypeListByParentId(@Path("parentId") String parentId, @Query("examinationName") String examinationName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    //查看影像检查详情
    @GET(ApiAddress.getExaminationDetailedInfoById)
    Observable<BaseEntry<ExaminationCheckInfoById>> getExaminationDetailedInfoById(@Query("id") String id);
    //查看心电资料
    @GET(ApiAddress.getHeartElectricityDetailed)
    Observable<BaseEntry<ExaminationCheckInfoById>> getHeartElectricityDetailed(@Query("id") String id);
    /**
     * Sends the enquiry id as a query parameter, e.g.
     * "…getExaminationListByEnquiryId?enquiryId=42". getExaminationResultByEnquiryId instead puts
     * it in the path. The reply is a plain List with no paging arguments.
     */
    @GET(ApiAddress.getExaminationListByEnquiryId)
    Observable<BaseEntry<List<ExaminationListByEnquiryId>>> getExaminationListByEnquiryId(@Query("enquiryId") String enquiryId);
    /**
     * Parses into ExaminationCheckInfoById, the same type as the image, detailed image and ECG
     * detail calls above. Any change to that model therefore affects all four responses.
     */
    @GET(ApiAddress.getPathologicalResultsDetailed)
    Observable<BaseEntry<ExaminationCheckInfoById>> getPathologicalResultsDetailed(@Query("id") String id);
    //查看房间参数
    @GET(ApiAddress.getRoomParam)
    Observable<BaseEntry<AgoraParam>> getRoomParam(@Path("id") String id);
    //邀请患者
    @POST(ApiAddress.invitationPatient)
    Observable<BaseEntry<Object>> invitationPatient(@Path("id") String id);
    //查看患者信息
    @GET(ApiAddress.getDoctorVideoEnquiryInfoByEnquiryId)
    Observable<BaseEntry<DoctorVideoEnquiryInfoVO>> getDoctorVideoEnquiryInfoByEnquiryId(@Path("id") String id);
    //查看身份类型
    @GET(ApiAddress.getUsertudeByEnquiryId)
    Observable<BaseEntry<Usertude>> getUsertudeByEnquiryId(@Path("id") String id);
    //地区
    @GET(ApiAddress.findAllAreaList)
    Observable<BaseEntry<List<AllAreaData>>> findAllAreaList();
    //获取医院
    @GET(ApiAddress.findHospitalByOpen)
    Observable<BaseEntry<Page<HospitalByOpen>>> findHospitalByOpen(@Query("code") String code, @Query("id") String id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("search") String search);
    //未接诊病例
    @GET(ApiAddress.getUserMedicalRecordListByDoctort)
    Observable<BaseEntry<Page<UserMedicalRecordListByDoctort>>> getUserMedicalRecordListByDoctort(@Query("id") String id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    //填写病历(修改)
    @POST(ApiAddress.fillMedicalRecords)
    Observable<BaseEntry<Object>> fillMedicalRecords(@Body() Map<String, String> map);
    //查看病历
    @GET(ApiAddress.getDiagnosisByEnquiryId)
    Observable<BaseEntry<DiagnosisById>> getDiagnosisByEnquiryId(@Path("id") String id);
    //开具处方
    @POST(ApiAddress.makePrescription)
    Observable<BaseEntry<Object>> makePrescription(@Body() Map<String, Object> map);
    //获取疾病诊断
    @GET(ApiAddress.getDiagnosisResultById)
    Observable<BaseEntry<DiagnosisVO>> getDiagnosisResultById(@Path("id") String id);
    //结果设置到诊断
    @POST(ApiAddress.setDiagnosisByResult)
    Observable<BaseEntry<Object>> setDiagnosisByResult(@Body() Map<String, String> map);
    //查看病历
    @GET(ApiAddress.getDiagnosisById)
    Observable<BaseEntry<DiagnosisById>> getDiagnosisById(@Path("id") String id);


    /**视频接诊**/
    @GET(ApiAddress.getMedicalRecord)
    Observable<BaseEntry<MedicalRecord>> getMedicalRecord(@Query("enquiryId") String enquiryId, @Query("userId") String userId);

    @GET(ApiAddress.getMedicalRecordList)
    Observable<BaseEntry<Page<MedicalRecordList>>> getMedicalRecordList(@Query("enquiryId") String enquiryId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Has the same query shape as findHospitalByOpen: code, id, paging and search. A null code, id
     * or search is dropped from the query string. The int paging values are always sent, so
     * pageNum 0 is sent as "pageNum=0" rather than omitted.
     */
    @GET(ApiAddress.getMedicineCabineList)
    Observable<BaseEntry<Page<MedicineCabine>>> getMedicineCabineList(@Query("code") String code, @Query("id") String id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("search") String search);
    //查看处方
    @GET(ApiAddress.getDrugListBySearch)
    Observable<BaseEntry<Page<DrugListBySearch>>> getDrugListBySearch(@Query("medicineCabineId") String medicineCabineId, @Query("examinationName") String examinationName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    //查看诊断
    @GET(ApiAddress.seekDiseaseListInCategory)
    Observable<BaseEntry<List<Disease>>> seekDiseaseListInCategory(@Path("name") String name);
    //查看症状
    @GET(ApiAddress.getIllnessListBySearch)
    Observable<BaseEntry<Page<IllnessListBySearch>>> getIllnessListBySearch(@Query("examinationName") String name, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    //结束视频
    @PUT(ApiAddress.doctorEndVideo)
    Observable<BaseEntry<Object>> doctorEndVideo(@Path("id") String id);
    //控制摄像
    @POST(ApiAddress.controlCamera)
    Observable<BaseEntry<Object>> controlCamera(@Path("type") Integer type, @Path("userId") String userId);
    //更新经纬度
    @POST(ApiAddress.updateLatitudeAndLongitude)
    Observable<BaseEntry<Object>> updateLatitudeAndLongitude(@Body() Map<String, Object> map);
    //申请查看当次的病历
    @POST(ApiAddress.applyViewEMR)
    Observable<BaseEntry<Object>> applyViewEMR(@Path("userId") String userId);
    //病人是否同意查看当次的病历
    @POST(ApiAddress.passViewEMR)
    Observable<BaseEntry<Object>> passViewEMR(@Body() Map<String, String> map, @Path("confirm") Boolean confirm);
    //医生是否查看当次的病历
    @POST(ApiAddress.getViewEMR)
    Observable<BaseEntry<Boolean>> getViewEMR(@Path("enquiryId") String enquiryId);
    //更新检查结果
    @POST(ApiAddress.updateResult)
    Observable<BaseEntry<Object>> updateResult(@Body() Map<String, Object> map);
    //医生获取检查
    @GET(ApiAddress.getNoCheckExaminationType)
    Observable<BaseEntry<Object>> getNoCheckExaminationType(@Path("id") String id);
    //生成检验单接口与系统交互
    @POST(ApiAddress.generateALaboratorySheet)
    Observable<BaseEntry<Object>> generateALaboratorySheet(@Body() Map<String, Object> map);
    //获取版本信息
    @GET(ApiAddress.getVersionsFirst)
    Observable<BaseEntry<Versions>> getVersionsFirst(@Query("appType") int appType);
}
