package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 内容评级配置类
 * 用于表示媒体内容的分级信息，包括评级代码、描述和年龄限制
 */
public class ContentRatingConfig {

    /**
     * 构造函数，根据配置参数创建内容评级配置实例
     * 
     * @param ratingCode 评级代码
     * @param minAge 最小年龄要求
     * @param description 评级描述，可能为null
     * @param allowedRatings 允许的评级列表
     * @param state 评级显示状态
     * @param unused 未使用的参数（保留参数）
     */
    public ContentRatingConfig(
            int ratingCode,
            int minAge,
            String description,
            List<String> allowedRatings,
            ToggleState state,
            RatingOptions unused) {
        this.ratingCode = ratingCode;
        this.minAge = minAge;
        this.description = description;
        // The list is kept by reference, not copied, so a config built from a Builder shares that
        // Builder's list. Later changes to the Builder's list show up here, and every config built
        // from the same Builder shares one list. allowedRatings must be non-null, or
        // getAllowedRatings throws NullPointerException.
        this.allowedRatings = allowedRatings;
        this.state = state;
    }

    /**
     * 评级描述字段
     * 用于存储该媒体内容的评级描述信息
     */
    public final String description;

    /**
     * 评级显示状态字段
     */
    public final ToggleState state;

    /**
     * 标准评级列表静态常量
     * 包含标准评级代码："MA"、"T"、"PG"、"G"
     */
    public static final List<String> standardRatings =
            Arrays.asList("MA", "T", "PG", "G");

    /**
     * 评级代码整数值
     */
    public final int ratingCode;
    
    /**
     * 最小年龄要求整数值
     */
    public final int minAge;
    
    /**
     * 允许的评级列表
     */
    public final List<String> allowedRatings;

    /**
     * 评级显示状态的枚举类型
     */
    public enum ToggleState {
        /** 默认状态 */
        DEFAULT(0),
        /** 启用状态 */
        ENABLED(1),
        /** 禁用状态 */
        DISABLED(2);
        
        /** 状态对应的整数代码 */
        public final int code;

        /**
         * 枚举构造函数
         * @param code 状态对应的整数代码
         */
        ToggleState(int code) {
            // Each constant's code is fixed here, so reordering the constants changes ordinal()
            // but not code.
            this.code = code;
        }

        /**
         * 获取状态对应的整数代码
         * @return 整数代码值
         */
        public int getCode() {
            return code;
        }
    }

    /**
     * 构建者类
     * 用于构建ContentRatingConfig实例
     */
    public static class Builder {
        /** 评级代码，默认为-1（未设置） */
        public int ratingCode = -1;
        /** 最小年龄，默认为-1（未设置） */
        public int minAge = -1;
        /** 评级描述，默认为null */
        public String description = null;
        /** 允许的评级列表，默认为空列表 */
        public final List<String> allowedRatings = new ArrayList<>();
        /** 评级显示状态，默认为DEFAULT */
        public ToggleState state = ToggleState.DEFAULT;

        /**
         * 构建ContentRatingConfig实例
         * 使用builder内部存储的值构建最终的配置对象
         * 
         * @return 构建好的ContentRatingConfig实例
         */
        public ContentRatingConfig build() {
            // Nothing is validated, so unset fields reach the config as -1 for ratingCode and
            // minAge. The last argument is always null because the constructor ignores it.
            return new ContentRatingConfig(
                    ratingCode,
                    minAge,
                    description,
                    allowedRatings, // Passes the Builder's list instance
                    state,
                    null
            );
        }
    }

    /**
     * 获取评级描述信息
     * 如果描述为null，则返回空字符串
     * 
     * @return 评级描述字符串（从不返回null）
     */
    public String getDescription() {
        // Both a null and an empty description come back as "", so callers cannot tell them apart.
        return description == null ? "" : description;
    }

    /**
     * 获取评级显示状态
     * 
     * @return 当前评级的显示状态
     */
    public ToggleState getState() {
        return state;
    }

    /**
     * 获取评级代码
     * 
     * @return 评级代码整数值
     */
    public int getRatingCode() {
        return ratingCode;
    }

    /**
     * 获取最小年龄要求
     * 
     * @return 最小年龄整数值
     */
    public int getMinAge() {
        return minAge;
    }

    /**
     * 获取允许的评级列表
     * 返回一个新的列表实例，避免外部修改内部状态
     * 
     * @return 允许的评级列表的副本
     */
    public List<String> getAllowedRatings() {
        // Return a copy to prevent external modification of the internal list
        return new ArrayList<>(allowedRatings);
    }
}
