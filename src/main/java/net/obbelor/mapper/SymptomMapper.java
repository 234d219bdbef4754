/*
 * Symptom CRUD via tk.mybatis, cached per namespace, plus a keyword fuzzy search whose rows map
 * onto IlustrateVo view objects.
 */
package net.obbelor.mapper;

import java.util.List;

import net.obbelor.pojo.Symptom;
import net.obbelor.pojo.vo.IlustrateVo;

import org.apache.ibatis.annotations.CacheNamespace;

import tk.mybatis.mapper.common.Mapper;

@CacheNamespace
    public interface SymptomMapper extends Mapper<Symptom> {

        //根据输入的内容进行模糊查询 keyword输入的值
        public List<IlustrateVo> getIlustrateBySearch(String keyword);
}
