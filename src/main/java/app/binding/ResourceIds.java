package app.binding;

/**
 * 资源标识
 */
public final class ResourceIds {
    /**
     * Layout view ids used as keys in the viewIdsToIndex tables of the binding classes. Each value
     * must equal the id of the matching view in the inflated layout, or mapBindings will not find
     * that view and its slot in the bindings array stays null. The values are plain ints, so a
     * resource change that renumbers ids leaves them stale without any compile error. Two names
     * sharing a value would make SparseIntArray keep only the last index put for it.
     */
    public static final int footnoteTextId = 2131362252;
    public static final int rb4Id = 2131363190;
    public static final int hintTextId = 2131362253;
    public static final int listRecyclerViewId = 2131363259;
    public static final int rootLayoutId = 2131362254;
    public static final int spinnerSalesTypeId = 2131363288;
    public static final int separatorViewId = 2131362255;
    public static final int locationCoorUnitId = 2131363289;
    public static final int contentLayoutId = 2131362256;
    public static final int spinnerSalesTimeId = 2131363302;
    public static final int actionPrintId = 2131362288;
    public static final int spinnerZhongxianTypeId = 2131363304;
    public static final int choiceGroupId = 2131362311;
    public static final int myTextViewId = 2131363318;
    public static final int lineCntId = 2131362350;
    public static final int coorUnitId = 2131363331;
    public static final int priceId = 2131362378;
    public static final int dividerViewId = 2131363339;
    public static final int linePriceId = 2131362379;
    public static final int spinnerHasInventoryId = 2131363341;
    public static final int lineIsMemberPriceId = 2131362385;
    public static final int spinnerScheduleTypeId = 2131363351;
    public static final int spinnerAreaId = 2131362389;
    public static final int spinnerScheduleCycleId = 2131363352;
    public static final int cbSingleModeId = 2131362392;
    public static final int spinnerSelectLineTypeId = 2131363355;
    public static final int defaultRouteTextId = 2131362401;
    public static final int saveScheduleBtnFsId = 2131363356;
    public static final int customerNowId = 2131362439;
    public static final int spinnerSetSupplierTypeId = 2131363357;
    public static final int subtitleTextId = 2131362441;
    public static final int firstCarId = 2131363359;
    public static final int tvDateId = 2131362454;
    public static final int lastCarId = 2131363360;
    public static final int tvDateDesId = 2131362467;
    public static final int spinnerAssignmentId = 2131363365;
    public static final int tvVerifyCreditPassId = 2131362469;
    public static final int spinnerRunSupplierId = 2131363376;
    public static final int tvVerifyCreditForbidId = 2131362471;
    public static final int spinnerDriverId = 2131363386;
    public static final int tvVerifyCreditAuditId = 2131362476;
    public static final int spinnerCarId = 2131363397;
    public static final int linearContainerId = 2131362477;
    public static final int spinnerScheduleStateId = 2131363402;
    public static final int tvVerifyStatusId = 2131362482;
    public static final int avatarImageId = 2131363410;
    public static final int tvVerifyPriceId = 2131362485;
    public static final int spinnerOrderTypeId = 2131363417;
    public static final int tvSpecificationId = 2131362487;
    public static final int spinnerFromOrderTypeId = 2131363435;
    public static final int tvStoreCreditId = 2131362490;
    public static final int tvSourceAddressId = 2131363436;
    public static final int toolbarId = 2131361902;
    public static final int zhongxianUnitId = 2131362491;
    public static final int sourceCoorUnitId = 2131363458;
    public static final int actionSaveId = 2131361944;
    public static final int spinnerRepairSupplierId = 2131362495;
    public static final int lbSourceLngId = 2131363470;
    public static final int actionCreateId = 2131361964;
    public static final int spinnerCarGroupManId = 2131362499;
    public static final int tvSourceLngId = 2131363472;
    public static final int actionEditId = 2131361969;
    public static final int spinnerCarTypeId = 2131362513;
    public static final int lbSourceLatId = 2131363473;
    public static final int lineTypeId = 2131361976;
    public static final int spinnerCarGroupId = 2131362523;
    public static final int tvSourceLatId = 2131363487;
    public static final int agreeCheckBoxId = 2131362018;
    public static final int spinnerCarUnionCarTypeId = 2131362526;
    public static final int tvSourceId = 2131363488;
    public static final int agreementCheckBoxId = 2131362058;
    public static final int scheduleDatePickerFsId = 2131362527;
    public static final int lbLocationSourceId = 2131363515;
    public static final int cbSelectLineTypeId = 2131362099;
    public static final int saveScheduleBtnJsId = 2131362610;
    public static final int showSourceLocationId = 2131363535;
    public static final int radioId = 2131362118;
    public static final int spinnerVolumeId = 2131362611;
    public static final int tvDestinationId = 2131363551;
    public static final int billTypeId = 2131362200;
    public static final int spinnerCarDeptId = 2131362612;
    public static final int showLocationId = 2131363554;
    public static final int frameContainerId = 2131362201;
    public static final int spinnerYardId = 2131362613;
    public static final int tvMeterSelId = 2131363560;
    public static final int cbDriverId = 2131362202;
    public static final int spinnerMouldId = 2131362614;
    public static final int primaryButtonId = 2131363564;
    public static final int cbContactId = 2131362220;
    public static final int spinnerWeightId = 2131362616;
    public static final int btnSearchByAddressId = 2131363569;
    public static final int cbIsPlatformServiceId = 2131362235;
    public static final int spinnerDriverCountId = 2131362695;
    public static final int txScheduleId = 2131363586;
    public static final int radioGroupId = 2131362236;
    public static final int extraGroupId = 2131362702;
    public static final int targetCoorUnitId = 2131363589;
    public static final int cbRadioSId = 2131362238;
    public static final int footerGroupId = 2131362703;
    public static final int lbTargetLngId = 2131363594;
    public static final int radioButton3Id = 2131362239;
    public static final int bottomGroupId = 2131362704;
    public static final int tvTargetLngId = 2131363609;
    public static final int itemListId = 2131362240;
    public static final int spinnerStatusId = 2131362708;
    public static final int lbTargetLatId = 2131363612;
    public static final int leftPanelId = 2131362241;
    public static final int spinnerRelySupplierTypeId = 2131362709;
    public static final int tvTargetLatId = 2131363656;
    public static final int captionTextId = 2131362242;
    public static final int refreshContainerId = 2131363027;
    public static final int noDataViewId = 2131363660;
    public static final int secondaryButtonId = 2131362243;
    public static final int refreshLayoutId = 2131363028;
    public static final int tvTargetId = 2131363684;
    public static final int detailGroupId = 2131362244;
    public static final int spinnerExecutionTypeId = 2131363037;
    public static final int radioButton1Id = 2131362246;
    public static final int extraRecyclerViewId = 2131363079;
    public static final int titleTextId = 2131362247;
    public static final int recyclerViewId = 2131363088;
    public static final int radioButton2Id = 2131362248;
    public static final int secondaryRecyclerViewId = 2131363094;
    public static final int rightPanelId = 2131362251;
    public static final int spinnerSchedulePriorityId = 2131363096;
}
