/*
 * Drives writing a prescription for an order. After setOrderId, loadData fetches the registration
 * and the patient's allergies, while the caller fills drugs and sets the interrogation and medical
 * conditions. checkDrugs posts a signal once the registration is present, and buildCheckDrug turns
 * the shared state plus the logged-in user into the drug-use check request. submitPrescription
 * sends the order built by buildAddRxParam and stores the returned orders in addOrders. Results
 * reach the screen through LiveEvent fields created lazily by their getters, and server errors
 * show as toasts.
 */
package com.norrinex.room.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.event.LiveEvent;
import app.helper.GenderUtils;
import app.helper.ToastUtil;
import app.repository.ApiRepository;
import app.core.data.storage.SpUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddOrderBean;
import com.norrinex.net.entity.AllergyBean;
import com.norrinex.net.entity.CheckDrugBean;
import com.norrinex.net.entity.DoctorAppointRegistBean;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.ScreenDrugBean;
import com.norrinex.net.entity.ScreenMedCondList;
import com.norrinex.net.param.AddRxOrderParam;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class InputRxViewModel extends BaseViewModel<ApiRepository> {
    /**
     * Key for both load requests and copied into the submit parameters; set it through setOrderId
     * before loadData.
     */
    public String orderId;
    public InternetInterrogationDetailBean interrogation;
    /**
     * Null until loadAppointRegist gets a 200 response; checkDrugs and submitPrescription refuse
     * to run while it is null, and both builders read its card number, order number and check
     * number.
     */
    public DoctorAppointRegistBean appointRegist;
    public ObservableArrayList<DrugBean> drugs = new ObservableArrayList<>();
    public String visitNo;
    public List<AddOrderBean> addOrders = null;
    public String caSignature;
    public String caFileName;
    /**
     * Filled by buildCheckDrug with the login user's work number, then used as both the client
     * user ID and the doctor code.
     */
    public String unusedText = null;
    public String doctorName = null;
    public String deptCode = null;
    public String deptName = null;
    /**
     * Replaced in place by loadAllergies; it stays empty if that request fails or returns a
     * non-200 code, and then the check request carries no allergens.
     */
    public List<AllergyBean> allergies = new ArrayList<>();
    public ScreenMedCondList screenMedCondList;
    /**
     * Read once from stored preferences when the instance is built, after the superclass
     * constructor returns; later changes to the stored user are not seen, and a null here makes
     * buildCheckDrug and buildAddRxParam throw.
     */
    public LoginBean loginUser = (LoginBean) SpUtil.getObject(getContext(), "user_info");

    public InputRxViewModel(Application application, ApiRepository model) {
        super(application, model);
    }

    public List<AddOrderBean> getAddOrders() {
        return addOrders;
    }

    /**
     * Null until getSubmitState first runs; true after a 200 submit, false after a non-200 code or
     * an error.
     */
    public LiveEvent<Boolean> submitState;
    public LiveEvent<Boolean> getSubmitState() {
        return submitState = orNew(submitState);
    }

    /**
     * Posted only by loadAppointRegist: true when the registration arrived, false with a toast for
     * other codes; a transport error posts nothing.
     */
    public LiveEvent<Boolean> fetchState;
    public LiveEvent<Boolean> getFetchState() {
        return fetchState = orNew(fetchState);
    }

    /** The chat the prescription message is sent to. */
    public String targetId;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /** Loads what the prescription needs: the order's registration and the patient's allergies. */
    public void loadData() {
        // The two requests run independently, so appointRegist and allergies may arrive in either
        // order.
        loadAppointRegist();
        loadAllergies();
    }

    /** Posts true when the drugs go to the drug-use check page (it needs the registration). */
    public LiveEvent<Boolean> checkResult;

    public LiveEvent<Boolean> getCheckResult() {
        return checkResult = orNew(checkResult);
    }

    /** Sends the prescription to the drug-use check, which decides whether it may be submitted. */
    public void checkDrugs() {
        // Only the registration is checked here; an empty drug list still posts true.
        if (appointRegist == null) {
            ToastUtil.show("参数错误！");
            return;
        }
        getCheckResult().setValue(true);
    }

    public String getVisitNo() {
        return visitNo;
    }

    // 获取预约登记信息
    public void loadAppointRegist() {
        // With no network it returns without a toast or any fetchState value, so the screen gets
        // no signal.
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        ((ApiRepository) model).getAppointRegistration(orderId)
                .subscribe(new Observer<ResponseBean<DoctorAppointRegistBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<DoctorAppointRegistBean> bean) {
                        // Only a 200 code stores the data; code 401, for example, leaves any
                        // earlier appointRegist in place and posts false.
                        if (bean.getCode() == 200) {
                            appointRegist = bean.getData();
                            getFetchState().setValue(true);
                        } else {
                            getFetchState().setValue(false);
                            ToastUtil.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    // 获取过敏信息
    public void loadAllergies() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        ((ApiRepository) model).getAllergies(orderId)
                .subscribe(new Observer<ResponseBean<List<AllergyBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<AllergyBean>> bean) {
                        // Non-200 codes are dropped silently and keep the previous list; a 200
                        // replaces the whole list.
                        if (bean.getCode() == 200) {
                            allergies.clear();
                            allergies.addAll(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    /**
     * Needs a network and a loaded registration. buildAddRxParam runs before the request is made
     * and rewrites unit and sequence fields of each drug in drugs, so those edits stay even if the
     * submit fails.
     */
    public void submitPrescription() {
        // With no network only the refreshing flag is set, and submitState stays unposted.
        if (!NetUtil.isNetworkAvailable()) {
            setRefreshing(true);
            return;
        }
        if (appointRegist == null) {
            ToastUtil.show("参数错误！");
            return;
        }
        ((ApiRepository) model).addRxOrder(buildAddRxParam(appointRegist))
                .subscribe(new Observer<ResponseBean<List<AddOrderBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<AddOrderBean>> bean) {
                        if (bean.getCode() == 200) {
                            addOrders = bean.getData();
                            getSubmitState().setValue(true);
                        } else {
                            getSubmitState().setValue(false);
                            ToastUtil.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        setLoading(false);
                        // Transport errors also post false, so the screen hears about every
                        // failure that reaches the observer.
                        getSubmitState().setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    public void setCaFileName(String caFileName) {
        // Null is stored as ""; the getters below apply the same mapping because the public field
        // can also be assigned directly.
        this.caFileName = caFileName == null ? "" : caFileName;
    }

    public void setCaSignature(String caSignature) {
        this.caSignature = caSignature == null ? "" : caSignature;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setInterrogation(InternetInterrogationDetailBean interrogation) {
        this.interrogation = interrogation;
    }

    public void setScreenMedCondList(ScreenMedCondList screenMedCondList) {
        this.screenMedCondList = screenMedCondList;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getCaFileName() {
        return caFileName == null ? "" : caFileName;
    }

    public String getCaSignature() {
        return caSignature == null ? "" : caSignature;
    }

    public ObservableArrayList<DrugBean> getDrugs() {
        return drugs;
    }

    public InternetInterrogationDetailBean getInterrogation() {
        return interrogation;
    }

    /**
     * Copies only the drug's own fields; recipe number, department, doctor, start time and
     * sequence numbers are left for buildCheckDrug to fill. The group flag becomes text through
     * String.valueOf, so a flag of 2 becomes "2".
     */
    public final ScreenDrugBean toScreenDrug(DrugBean drug) {
        ScreenDrugBean sDrug = new ScreenDrugBean();
        sDrug.setDrugName(drug.getDrugName());
        sDrug.setDrugUniqueCode(drug.getDrugCode());
        sDrug.setDoseUnit(drug.getUnits());
        sDrug.setRouteCode(drug.getAdministration());
        sDrug.setRouteName(drug.getAdministrationName());
        sDrug.setFrequency(drug.getFrequency());
        sDrug.setDosePerTime(drug.getDosage());
        sDrug.setGroupTag(String.valueOf(drug.getGroupFlag()));
        sDrug.setNum(drug.getAmount());// 总量
        sDrug.setNumUnit(drug.getMzyfPackUnit1());// 总量单位
        sDrug.setIsTempDrug(0);
        sDrug.setOrderType(9);
        return sDrug;
    }

    /**
     * Needs loginUser, interrogation, its patient and appointRegist to be non-null, or it throws.
     * Besides building the request it overwrites unusedText, doctorName, deptCode and deptName, so
     * later reads of those fields see the values from the last build.
     */
    public CheckDrugBean buildCheckDrug() {
        CheckDrugBean checkBean = new CheckDrugBean();
        unusedText = loginUser.getWorkNumber();
        doctorName = loginUser.getRealName();
        deptCode = interrogation.getAppointDeptId();
        deptName = interrogation.getAppointDeptName();
        checkBean.setPassClient(new CheckDrugBean.PassClientDTO());
        checkBean.getPassClient().setHospID("0");
        checkBean.getPassClient().setUserID(unusedText);
        checkBean.getPassClient().setUserName(doctorName);
        checkBean.getPassClient().setDeptID(deptCode);
        checkBean.getPassClient().setDeptName(deptName);
        checkBean.getPassClient().setCheckMode("mz");
        checkBean.getPassClient().setProductCode("YOUR_PRODUCT_CODE");

        checkBean.setPatient(new CheckDrugBean.PatientDTO());
        checkBean.getPatient().setPatCode(appointRegist.getPatCardNo());
        checkBean.getPatient().setInHospNo(appointRegist.getHisOrdNum());
        checkBean.getPatient().setVisitCode("1");
        checkBean.getPatient().setName(interrogation.getOrderPatient().getRealName());
        checkBean.getPatient().setSex(GenderUtils.formatGender(interrogation.getOrderPatient().getGender()));
        checkBean.getPatient().setDeptCode(deptCode);
        checkBean.getPatient().setDeptName(deptName);
        checkBean.getPatient().setDoctorCode(unusedText);
        checkBean.getPatient().setDoctorName(doctorName);
        checkBean.getPatient().setPatStatus(2);
        checkBean.getPatient().setIsLactation(-1);
        checkBean.getPatient().setIsPregnancy(-1);
        checkBean.getPatient().setHepDamageDegree(-1);
        checkBean.getPatient().setRenDamageDegree(-1);
        // A full timestamp here, while each drug's start time below uses only the date.
        checkBean.getPatient().setUseTime(DateUtil.getCurrentTime(DateUtil.FormatType.yyyyMMddHHmmss));
        checkBean.getPatient().setIsDoSave(1);

        CheckDrugBean.ScreenAllergenListDTO allergenListDTO = new CheckDrugBean.ScreenAllergenListDTO();
        allergenListDTO.setScreenAllergens(allergies);
        checkBean.setScreenAllergenList(allergenListDTO);

        checkBean.setScreenMedCondList(screenMedCondList);

        // AtomicInteger gives the lambda a counter it may change, since captured locals must be
        // effectively final; numbering starts at 1.
        AtomicInteger i = new AtomicInteger(1);
        String todayShort = DateUtil.getCurrentTime(DateUtil.FormatType.yyyyMMdd);
        List<ScreenDrugBean> screenDrugs = new ArrayList<>();
        // fromIterable with no scheduler emits every drug synchronously inside subscribe, so
        // screenDrugs is complete before dispose and before it is attached below. With three drugs
        // they get orderNo 1, 2, 3 and index "1", "2", "3" in list order.
        Observable.fromIterable(drugs)
                .subscribe(drug -> {
                    ScreenDrugBean sDrug = toScreenDrug(drug);
                    sDrug.setRecipNo(appointRegist.getCheckDrugNo());// 处方号
                    sDrug.setDeptCode(deptCode);// 科室
                    sDrug.setDeptName(deptName);
                    sDrug.setDoctorCode(unusedText);// 医生证号
                    sDrug.setDoctorName(doctorName);
                    sDrug.setStartTime(todayShort);
                    sDrug.setOrderNo(i.getAndIncrement());// 处方药品在当前处方的序号
                    sDrug.setIndex(String.valueOf(sDrug.getOrderNo()));
                    screenDrugs.add(sDrug);
                })
                .dispose();
        CheckDrugBean.ScreenDrugListDTO drugListDTO = new CheckDrugBean.ScreenDrugListDTO();
        drugListDTO.setScreenDrugs(screenDrugs);
        checkBean.setScreenDrugList(drugListDTO);
        return checkBean;
    }

    /**
     * Takes the registration as an argument but the other values from shared state, so
     * interrogation and loginUser must be set; caFileName is read from the field, so it is null if
     * no setter or assignment ran.
     */
    public final AddRxOrderParam buildAddRxParam(DoctorAppointRegistBean appointRegisBean) {
        AddRxOrderParam param = new AddRxOrderParam();
        param.setPatCardNo(appointRegisBean.getPatCardNo());
        param.setHospitalTradeno(appointRegisBean.getHisOrdNum());
        param.setDoctorId(loginUser.getDoctorId());
        param.setDoctorName(loginUser.getRealName());
        param.setExeDept(interrogation.getAppointDeptId());
        param.setCaFileName(caFileName);
        param.setCheckDrugNo(appointRegisBean.getCheckDrugNo());
        param.setOrderId(orderId);

        AtomicInteger i = new AtomicInteger(1);
        // Changes the DrugBean objects in drugs themselves: units become the dosage unit,
        // orderSubNo runs 1, 2, 3 in list order and orderNo is emptied. The same list is then
        // handed to the parameter, and since emission is synchronous, every drug is updated before
        // setPrescInfo.
        Observable.fromIterable(drugs)
                .subscribe(drug -> {
                    drug.setDosageUnit(drug.getUnits());
                    drug.setOrderSubNo(i.getAndIncrement());
                    drug.setOrderNo("");
                })
                .dispose();
        param.setPrescInfo(drugs);
        return param;
    }
}
