package net.obbelor.common;

/**
 * 描述：
 * <p>
 * path：   文件上传的基本路径
 * images：  图片的基本路径
 * video：  视频的基本路径
 * article： 文章的基本路径
 */
public class FilePath {

    /**
     * The three folders begin with a slash, so they are joined after the project folder name in
     * path.
     */
    public static final String images = "/src/main/resources/static/images/";

    public static final String video = "/src/main/resources/static/video/";

    public static final String article = "/src/main/resources/static/article/";

    public static final String path = "AcupunctureAndMoxibustionSystem-controller";
}
