import re
root='/work/wt-square/'
# sources.txt: the job-4 lines at the end of the square block (before the next helper's block)
p=root+'sources.txt'
lines=open(p).read().split('\n')
new=['com/synomex/feature/search/user/SearchActivity.kt','com/synomex/feature/search/user/SearchViewModel.kt','com/synomex/feature/search/user/SearchScreen.kt','com/synomex/feature/search/user/SearchLayout.kt','com/synomex/feature/search/user/SearchKeywordAction.kt','com/synomex/feature/search/user/SearchUserActions.kt','com/synomex/base/ext/AvatarImage.kt','com/synomex/base/widget/compose/SearchUserWidgets.kt',]
start=lines.index(next(l for l in lines if l.startswith('# square')))
end=next(i for i in range(start+1,len(lines)) if lines[i].startswith('# '))
while lines[end-1].strip()=='' : end-=1
lines[end:end]=new
open(p,'w').write('\n'.join(lines))
# manifest
p=root+'src/main/AndroidManifest.xml'
s=open(p).read()
s=s.replace('''            android:name="com.synomex.feature.search.video.VideoSearchActivity"
            android:exported="false"
            android:windowSoftInputMode="adjustResize"
            android:theme="@style/AppTheme" />
''','''            android:name="com.synomex.feature.search.video.VideoSearchActivity"
            android:exported="false"
            android:windowSoftInputMode="adjustResize"
            android:theme="@style/AppTheme" />
        <activity
            android:name="com.synomex.feature.search.user.SearchActivity"
            android:exported="false"
            android:windowSoftInputMode="adjustResize"
            android:theme="@style/AppTheme" />
''',1)
open(p,'w').write(s)
# the live square's "search room" opens the user search
p=root+'src/main/java/com/synomex/feature/main/ui/social/room/ChatRoomViewModel.kt'
s=open(p).read()
s=s.replace('''    // The square's "+" menu, second row: back to the user's own chat room when there is one. Room
    // search waits on the search screen (SearchActivity, not in the build).
''','''    // The square's "+" menu, second row: back to the user's own chat room when there is one, else
    // the search.
''')
s=s.replace('''            ?: LogHub.getMainLog().i("onChatRoomTipClick: no room, search is not in the build")''','''            ?: com.synomex.feature.search.user.SearchActivity.start(context)''')
open(p,'w').write(s)
