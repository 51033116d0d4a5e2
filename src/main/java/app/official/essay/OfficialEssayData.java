/*
 * Holds an essay's title, cover, link and introduction as final fields copied from one of two
 * message objects. The list-entry constructor sets the introduction to an empty string; the detail
 * constructor takes the cover from its caller.
 */
package app.official.essay;

import com.belrebex.chat.message.CYOfficialEssayListVo;
import com.belrebex.chat.message.CYOfficialEssayVo;

public final class OfficialEssayData {

    public final String title;
    public final String cover;
    public final String openUrl;
    public final String introduction;

    public OfficialEssayData(CYOfficialEssayListVo vo) {
        this.title = vo.getTitle();
        this.cover = vo.getCover();
        this.openUrl = vo.getOpenUrl();
        this.introduction = "";
    }

    public OfficialEssayData(CYOfficialEssayVo vo, String cover) {
        this.title = vo.getTitle();
        this.cover = cover;
        this.openUrl = vo.getOpenUrl();
        this.introduction = vo.getIntroduction();
    }
}
