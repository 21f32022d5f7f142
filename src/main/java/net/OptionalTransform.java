package net;

import com.google.common.base.Optional;

/**
 * 可选值转换器函数式接口
 *
 * 用于将一个 {@link Optional} 类型的值转换为另一个 {@code Optional} 类型。
 */
public interface OptionalTransform {

    /**
     * 对给定的 Optional 值进行转换操作
     *
     * @param input 原始的 Optional 值（可能为空）
     * @return 转换后的新的 Optional 值
     */
    Optional apply(Optional input);
}
