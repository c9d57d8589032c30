/*
 * Stores the details of a logged-in user as returned by a login call: success and validation
 * flags, user and tenant identity, the token, the superior, roles, contact details and integer
 * setting codes. It mirrors LoginResultBean field for field and accessor for accessor. An instance
 * is built empty by the public constructor, filled through setters and read back through getters,
 * with no derived values.
 */
package com.velnofen.cloud.bean;

public class LoginUserInfoBean {

    /**
     * PlatformType: 1-企业
     * IsIndividualPay: 0：常规，1：专项
     * TicketWay: 0 配送 1 现场取票 2 自动官网取票
     * IsHotelUnifiedPayment: 1-是，其他-否
     */

    private String Msg;
    /**
     * Getters for booleans are named isIs..., so bean introspection reports the property as
     * "isSuccess". The other isIs accessors follow the same pattern.
     */
    private boolean IsSuccess;
    private boolean IsValidation;
    private String Error;
    private String UserId;
    private String UserName;
    private String LoginName;
    private String TenantId;
    private String TenantShortName;
    private String TenantFullName;
    /**
     * Message is independent of Msg. Writing one leaves the other untouched.
     */
    private String Message;
    private String Token;
    private String SuperiorId;
    private String SuperiorName;
    /**
     * Stored and returned by reference, so a caller that changes the array changes this bean's
     * roles too.
     */
    private String[] Roles;
    private boolean IsTenantNotExists;
    private boolean IsTenantNotInital;
    private String UserSysId;
    private String Result;
    /**
     * Status and Version are ints and read 0 until a setter runs.
     */
    private int Status;
    private int Version;
    private int PlatformType;
    /**
     * An unset value is 0, which by the codes above is the regular (常规) mode.
     */
    private int IsIndividualPay;
    /**
     * An unset value is 0. Since only 1 means yes, it reads as no.
     */
    private int IsHotelUnifiedPayment;
    private String VersionNumber;
    private String CellPhone;
    private String Email;
    /**
     * Held as text. No date parsing or validation happens in this class.
     */
    private String LastPasswordChangedDate;
    /**
     * Kept by reference in the same way as Roles.
     */
    private String[] TenantAction;
    private boolean NeedNotice;
    private int NoticeType;
    private boolean IsCreator;
    /**
     * An unset value is 0, which by the codes above is delivery (配送).
     */
    private int TicketWay;


    public LoginUserInfoBean() {
    }

    /**
     * Assigns sixteen identity and result fields at once, and the rest keep false, 0 or null.
     * roles is the last parameter although it is assigned before userSysId and result, so
     * arguments must follow the parameter list order. Being private, it is reachable only from
     * this class or through reflection.
     */
    private LoginUserInfoBean(boolean isValidation, boolean isSuccess, String error, String userId, String userName, String loginName, String tenantId, String tenantShortName, String tenantFullName, String message, String token, String superiorId, String superiorName, String userSysId, String result, String[] roles) {
        IsValidation = isValidation;
        IsSuccess = isSuccess;
        Error = error;
        UserId = userId;
        UserName = userName;
        LoginName = loginName;
        TenantId = tenantId;
        TenantShortName = tenantShortName;
        TenantFullName = tenantFullName;
        Message = message;
        Token = token;
        SuperiorId = superiorId;
        SuperiorName = superiorName;
        Roles = roles;
        UserSysId = userSysId;
        Result = result;
    }

    public boolean isIsTenantNotInital() {
        return IsTenantNotInital;
    }

    public void setIsTenantNotInital(boolean isTenantNotInital) {
        IsTenantNotInital = isTenantNotInital;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public boolean isIsValidation() {
        return IsValidation;
    }

    public void setIsValidation(boolean isValidation) {
        IsValidation = isValidation;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }

    public String getTenantShortName() {
        return TenantShortName;
    }

    public void setTenantShortName(String tenantShortName) {
        TenantShortName = tenantShortName;
    }

    public String getTenantFullName() {
        return TenantFullName;
    }

    public void setTenantFullName(String tenantFullName) {
        TenantFullName = tenantFullName;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getSuperiorId() {
        return SuperiorId;
    }

    public void setSuperiorId(String superiorId) {
        SuperiorId = superiorId;
    }

    public String getSuperiorName() {
        return SuperiorName;
    }

    public void setSuperiorName(String superiorName) {
        SuperiorName = superiorName;
    }

    /**
     * Hands out the stored array itself. It is null if roles were never set.
     */
    public String[] getRoles() {
        return Roles;
    }

    public void setRoles(String[] roles) {
        Roles = roles;
    }

    public boolean isIsTenantNotExists() {
        return IsTenantNotExists;
    }

    public void setIsTenantNotExists(boolean isTenantNotExists) {
        IsTenantNotExists = isTenantNotExists;
    }

    public String getUserSysId() {
        return UserSysId;
    }

    public void setUserSysId(String userSysId) {
        UserSysId = userSysId;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    /**
     * Uses a single is prefix, so introspection names this property needNotice, unlike the isIs...
     * ones.
     */
    public boolean isNeedNotice() {
        return NeedNotice;
    }

    public void setNeedNotice(boolean needNotice) {
        NeedNotice = needNotice;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public int getNoticeType() {
        return NoticeType;
    }

    public void setNoticeType(int noticeType) {
        NoticeType = noticeType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public boolean isIsCreator() {
        return IsCreator;
    }

    public void setIsCreator(boolean isCreator) {
        IsCreator = isCreator;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * Returns the stored text as is. The caller must interpret the date format.
     */
    public String getLastPasswordChangedDate() {
        return LastPasswordChangedDate;
    }

    public void setLastPasswordChangedDate(String lastPasswordChangedDate) {
        LastPasswordChangedDate = lastPasswordChangedDate;
    }

    public String getVersionNumber() {
        return VersionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        VersionNumber = versionNumber;
    }

    public String[] getTenantAction() {
        return TenantAction;
    }

    public void setTenantAction(String[] tenantAction) {
        TenantAction = tenantAction;
    }

    public int getPlatformType() {
        return PlatformType;
    }

    public void setPlatformType(int platformType) {
        PlatformType = platformType;
    }

    public int getIsIndividualPay() {
        return IsIndividualPay;
    }

    public void setIsIndividualPay(int isIndividualPay) {
        IsIndividualPay = isIndividualPay;
    }

    public int getTicketWay() {
        return TicketWay;
    }

    public void setTicketWay(int ticketWay) {
        TicketWay = ticketWay;
    }

    public int getIsHotelUnifiedPayment() {
        return IsHotelUnifiedPayment;
    }

    public void setIsHotelUnifiedPayment(int isHotelUnifiedPayment) {
        IsHotelUnifiedPayment = isHotelUnifiedPayment;
    }
}
