package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * Domain record; init, delete and undelete are overridden and do nothing.
 */
public class SysDomain extends Jpo {

    /**
     * 初始化
     */
    @Override
    public void init() throws MroException {

    }

    /**
     * 删除领域
     */
    @Override
    public void delete() throws MroException {

    }

    /**
     * 撤销
     */
    @Override
    public void undelete() throws MroException {

    }

    /**
     * 是否可删除
     */
    public void canDelete() throws MroException {

    }

}
