/*
 * Switches the activity's left toolbar icon on the state strings LocationUtil posts: the location
 * icon for "start location", the other drawable for "end location"; any other argument is only
 * logged.
 */
package app.location

import android.util.Log
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import java.util.Observable
import java.util.Observer

class LocationObserver(val activity : MaBaseActivity) :Observer{
    override fun update(observable: Observable?, arg: Any?) {
          if (arg == "start location") {
            activity.changeLeftToolBarMenu(R.drawable.location)
        } else if(arg == "end location"){
            activity.changeLeftToolBarMenu(R.drawable.xiaochengxu_gengduo)
        } else {
              Log.d("LocationObserver:","not support arg name:"+arg)
        }
    }

}
