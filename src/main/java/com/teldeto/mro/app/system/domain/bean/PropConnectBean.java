package com.teldeto.mro.app.system.domain.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

/**
 * Bean of the domainfields dialog: a set of its own holding the domain of the bean that opened it
 * (else the application's current domain).
 */
public class PropConnectBean extends DataBean {

    /**
     * 初始化
     */
    @Override
    public void buildJpoSet() throws MroException {


        DataBean from = getParent() != null ? getParent() : getAppBean();
        IJpo domain = from == null ? null : from.getJpo();
        jpoSet = getMroSession().getUserServer().getJpoSet("SYS_DOMAIN");
        jpoSet.setUserWhere(domain == null ? "1 = 0" : domain.getIdColName() + " = " + domain.getId());
    }

}
