/*
 * Plain holder for one linked-account row: an int icon, a display name, a bound flag, a bind type
 * and a target page name, each read and written through its own getter and setter.
 */
package cn.com.cynerex.entity;

/**
 * desc   ：获取account头像其他信息
 */
public class RelativeAccountBean {


    private int accountIcon;//名字前面的头像

    private String accountTypeName;//账号名称

    /**
     * Defaults to false, and the other fields default to 0 or null; nothing here checks bindType
     * or pageName against this flag.
     */
    private boolean isBind;//是否绑定

    private String bindType;//绑定类型

    private String pageName;//跳转页面

    public int getAccountIcon() {
        return accountIcon;
    }

    public void setAccountIcon(int accountIcon) {
        this.accountIcon = accountIcon;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
