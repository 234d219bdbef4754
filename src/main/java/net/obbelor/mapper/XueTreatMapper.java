/*
 * XueTreat CRUD with namespace caching plus two count queries keyed by treatment id.
 */
package net.obbelor.mapper;

import net.obbelor.pojo.XueTreat;

import org.apache.ibatis.annotations.CacheNamespace;
import org.apache.ibatis.annotations.Param;

import tk.mybatis.mapper.common.Mapper;

@CacheNamespace
public interface XueTreatMapper extends Mapper<XueTreat> {
    public int countXueWei(@Param("treatId") String treatId);

    /**
     * Narrows the count to one xueWeiId as well; both values bind under their Param names.
     */
    public int countXueWei2(@Param("treatId") String treatId, @Param("xueWeiId") String xueWeiId);
}
