package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.app.system.migrate.data.Patch;
import com.teldeto.mro.app.system.migrate.util.PatchIOUtil;
import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.util.GWConstant;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * 新建、查看域、对象类
 */
public class ClassTreeBean extends TreeBean {

    /**
     * 增加指定类别的<code>Domain</code>。 单击右侧按钮时执行代码
     * 
     * @throws MroException
     *             业务异常
     * @return 是否成功添加
     */
    public int add() throws MroException, IOException {
        // Adds the class file of the current node to the current patch.
        if (getCurrNode() == null || !getCurrNode().getJpo().getString("FILEPATH").endsWith(".class")) {
            throw new MroException("migrate", "noclass");
        }
        ((Patch) getAppBean().getJpo()).addItem("CLASS", getCurrNode().getJpo().getString("FILEPATH"));
        showOperInfo("migrate", "added", new String[] { getCurrNode().getJpo().getString("FILEPATH") });
        return 0;
    }

    /**
     * 构建Jpo集合。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void buildJpoSet() throws MroException {

        jpoSet = getRootJpoSet();
    }

    /** The class files and folders of the classes folder. */
    @Override
    public IJpoSet getRootJpoSet() throws MroException {
        return getChildJpoSet(null);
    }

    /**
     * 获取子对象的<code>JpoSet</code>
     * 
     * @param parentJpo
     *            父对象
     */
    @Override
    public IJpoSet getChildJpoSet(IJpo parentJpo) throws MroException {
        // The class files and folders in the folder of the parent, or of the classes folder.
        IJpoSet files = mroSession.getUserServer().getJpoSet("CLASSFILE");
        String path = parentJpo == null ? "" : parentJpo.getString("FILEPATH") + "/";
        File[] subs = new File(PatchIOUtil.getClassesRoot(), path).listFiles();
        Arrays.sort(subs == null ? new File[0] : subs);
        for (File sub : subs == null ? new File[0] : subs) {
            if (sub.isDirectory() || sub.getName().endsWith(".class")) {
                IJpo file = files.addJpo(GWConstant.P_NOACCESSCHECK);
                file.setValue("FILEPATH", path + sub.getName(), GWConstant.P_NOACCESSCHECK);
                file.setValue("NAME", sub.getName(), GWConstant.P_NOACCESSCHECK);
            }
        }
        return files;
    }
}
