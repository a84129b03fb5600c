package com.teldeto.mro.app.system.domain.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.controller.ResultsBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Page bean for domains and their values: the list of domains, the dialogs that create a domain
 * (newdomain) and show the fields that use it (domainfields), and deleting a domain no field uses.
 */
public class DomainBean extends ResultsBean {

    /** The page XML's dialogs that create a domain and show the fields that use one. */
    public static final String NEW_DOMAIN_DIALOG = "newdomain";
    public static final String FIELDS_DIALOG = "domainfields";

    /*********************************************************引用数据***********************************************************************/

    /**
     * 跳转至领域属性界面
     */
    public int properties() {
        // Shows the fields that use the domain of the row clicked.
        try {
            selectRow(eventRow());
            return loadDialog(FIELDS_DIALOG);
        } catch (MroException | IOException e) {
            showErrorMsgbox(e);
            return 0;
        }
    }

    /**
     * 域值处理
     */
    public int delAndSaveRow() throws IOException, MroException {
        // Deletes the current domain, with its values, and saves at once; refused while a field uses it.
        return deleteAndSave();
    }

    /**
     * 删除域值
     */
    @Override
    public int toggledeleterow() throws MroException, IOException {
        // Marks or unmarks the domain for deletion; SysDomain refuses while a field uses it.
        return super.toggledeleterow();
    }

    /****************************************************领域*********************************************************************/

    public boolean isAddDialog() {
        // Whether the dialog that creates a domain is open.
        return getPage() != null && getPage().getDialog(NEW_DOMAIN_DIALOG) != null;
    }


    /**
     * 创建字母数字领域
     */
    public int addalndomain() throws MroException {
        return adddomain("ALN");
    }

    /**
     * 需要领域类型
     */
    public int adddomain(String type) throws MroException {
        // Opens the new-domain dialog with a new domain, or gives the open one's domain, that kind (DOMAINTYPE).
        if (!isAddDialog()) {
            try {
                loadDialog(NEW_DOMAIN_DIALOG);
            } catch (IOException e) {
                throw new MroException("system", "ioerror", e);
            }
            getPage().getDialog(NEW_DOMAIN_DIALOG).getDataBean().insert();
        }
        DataBean bean = getPage().getDialog(NEW_DOMAIN_DIALOG).getDataBean();
        bean.setValue("DOMAINTYPE", type);
        return 1;
    }

    /**
     * 创建数值领域
     */
    public int addnumdomain() throws MroException {
        return adddomain("NUMERIC");
    }

    /**
     * 创建同义词领域
     */
    public int addsyndomain() throws MroException {
        return adddomain("SYNONYM");
    }

    /**
     * 创建表领域
     */
    public int addtabledomain() throws MroException {
        return adddomain("TABLE");
    }
}
