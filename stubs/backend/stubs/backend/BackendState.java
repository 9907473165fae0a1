/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The backend's state, in memory: seeded from stubs/backend/seed.json, then changed by the calls
 * (a sign-in makes a user, a profile change sticks, ...). Paid and VIP state starts unpaid for
 * everybody and only a test's own call (grantVip / unlock) changes it.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BackendState {

    /** The seed file's shape. */
    static final class Seed {
        List<User> users = new ArrayList<>();
        List<Series> series = new ArrayList<>();
        List<Tab> tabs = new ArrayList<>();
        List<Room> rooms = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
        List<Floating> floating = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<PopUp> popUps = new ArrayList<>();
        Map<String, String> config = new LinkedHashMap<>();
        /** Beauty config type -> its JSON (GetBeautyConfig). */
        Map<Integer, JsonElement> beautyConfig = new HashMap<>();
        /** The looks every user holds (CustomizationMethods: avatar frames, room backgrounds, cars). */
        List<Look> looks = new ArrayList<>();
        /** The games list (GameMethods: PlayGameList). */
        List<Game> games = new ArrayList<>();
        /** The live that waits for a random PK match when the backend starts (PkMethods; none when unset). */
        Long pkWaiting;
    }

    /** A look a user holds: type 1 avatar frame, 2 room background, 3 car. */
    static final class Look {
        long id;
        int type;
        String name = "";
        String picture = "";
    }

    /** A game of the games list: its link opens it. */
    static final class Game {
        long id;
        String name = "";
        String icon = "";
        String action = "";
    }

    static final class User {
        long uid;
        String nickname = "";
        String avatar = "";
        String region = "";
        String country = "";
        int gender;
        long birthday;
        String lang = "";
        long coins;
        long createTime;
        List<String> photoWall = new ArrayList<>();
        /** Set by a test's own call only. */
        boolean vip;
        long vipExpire;
        /** UserInfo.user_status (UserStatusBinding); set by a test's own call only (ShellMethods.setUserStatus). */
        int status;
    }

    static final class Episode {
        int vid;
        int no;
        String url;
        int seconds;
    }

    static final class Series {
        String cid;
        String title;
        String cover;
        String intro;
        List<String> tags = new ArrayList<>();
        int freeEpisodes;
        int price;
        int likes;
        int views;
        List<Episode> episodes = new ArrayList<>();
        /** The single-rate renditions each episode of the series comes in (the seed's; none: one rate). */
        List<Rate> rates = new ArrayList<>();
        /** The subtitle languages each episode of the series has (the seed's; none when unset). */
        List<Caption> captions = new ArrayList<>();
    }

    static final class Caption {
        String lang;
        String title;
        String caption;
        boolean isDefault;
    }

    static final class Rate {
        int width;
        int height;
        int bandwidth;
        boolean isDefault;
    }

    static final class Tab {
        int tabId;
        String name;
        int tabType;
        String tag;
        List<String> cids;
    }

    static final class Room {
        long roomId;
        long hostUid;
        String title;
        String cover;
        int liveType;
        int seats;
        /** The users in the room when the backend starts (seed; none when unset). */
        List<Long> members;
    }

    static final class Goods {
        String goodsId;
        long coins;
        long bonus;
        String price;
        String currency;
        int vipDays;
        long diamonds;
    }

    static final class Floating {
        int scene;
        String id;
        String imgUrl;
        String actionUrl;
    }

    /** A pop-up a screen shows (GetCoinsTaskPopUp's item) for its scene. */
    static final class PopUp {
        String scene = "";
        String id = "";
        String imgUrl = "";
        String actionUrl = "";
        String button = "";
    }

    static final class Banner {
        int scene;
        int bannerId;
        String imgUrl;
        String actionUrl;
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Series> series = new LinkedHashMap<>();
    final List<Tab> tabs;
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    final List<Goods> goods;
    final List<Look> looks;
    final List<Game> games;
    /** uid -> look type -> the look in use (ChangeAvatar/ChangeBackground/ChangeCar; 0 is none). */
    public final Map<Long, Map<Integer, Long>> looksInUse = new HashMap<>();
    final List<Floating> floating;
    final List<Banner> banners;
    final List<PopUp> popUps;
    final Map<String, String> config;

    /** The IM long connection's state (ImState); its push calls are a test's own. */
    public final ImState im = new ImState(this);

    /** Device id -> the guest user it signed in as. */
    final Map<String, Long> devices = new HashMap<>();
    final Map<String, Long> accessTokens = new HashMap<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    /** Beauty config type -> its JSON (GetBeautyConfig); the seed's, or what a test's own call sets. */
    final Map<Integer, String> beautyConfig = new HashMap<>();
    /** uid -> the episodes (vid) unlocked for it; only a test's own call adds to it. */
    final Map<Long, Set<Integer>> unlocked = new HashMap<>();
    private long nextUid = 100001;
    /** The seed's live waiting for a random PK match (PkMethods takes it). */
    final Long pkWaiting;

    BackendState(Seed seed) {
        for (User user : seed.users) users.put(user.uid, user);
        for (Series s : seed.series) series.put(s.cid, s);
        for (Room room : seed.rooms) {
            rooms.put(room.roomId, room);
            if (room.members != null) roomUsers.put(room.roomId, new LinkedHashSet<>(room.members));
        }
        tabs = seed.tabs;
        goods = seed.goods;
        looks = seed.looks;
        games = seed.games;
        floating = seed.floating;
        banners = seed.banners;
        popUps = seed.popUps;
        config = seed.config;
        seed.beautyConfig.forEach((type, json) -> beautyConfig.put(type, json.toString()));
        pkWaiting = seed.pkWaiting;
    }

    static BackendState load(Path seedFile) {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return new BackendState(new Gson().fromJson(reader, Seed.class));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the backend seed " + seedFile.toAbsolutePath(), e);
        }
    }

    synchronized User signIn(String device, String lang, String region) {
        Long uid = devices.get(device);
        if (uid != null) return users.get(uid);
        User user = new User();
        user.uid = nextUid++;
        user.nickname = "Guest" + user.uid;
        user.lang = lang;
        user.region = region;
        user.country = region;
        user.createTime = System.currentTimeMillis() / 1000;
        users.put(user.uid, user);
        devices.put(device, user.uid);
        return user;
    }

    /** A new access/refresh token pair for the user: [access, refresh]. */
    synchronized String[] issueTokens(long uid) {
        String access = "at-" + uid + "-" + UUID.randomUUID();
        String refresh = "rt-" + uid + "-" + UUID.randomUUID();
        accessTokens.put(access, uid);
        refreshTokens.put(refresh, uid);
        return new String[] {access, refresh};
    }

    /**
     * Test's own call: the device's guest account (made if new, as its SignIn makes it) with fresh
     * tokens: {uid, access token, refresh token, nickname}.
     */
    public synchronized String[] signInDevice(String device) {
        User user = signIn(device, "en", "US");
        String[] tokens = issueTokens(user.uid);
        return new String[] {String.valueOf(user.uid), tokens[0], tokens[1], user.nickname};
    }

    /** The refresh token is used up; null when it is unknown. */
    synchronized Long takeRefreshToken(String refresh) {
        return refreshTokens.remove(refresh);
    }

    synchronized User byToken(String access) {
        Long uid = access == null ? null : accessTokens.get(access);
        return uid == null ? null : users.get(uid);
    }

    synchronized User user(long uid) {
        return users.get(uid);
    }

    Series seriesOf(String cid) {
        return series.get(cid);
    }

    /** The series a tab lists: its own list of cids, or the series with its tag (a tag-panel tab lists none). */
    List<Series> seriesOf(Tab tab) {
        List<Series> out = new ArrayList<>();
        for (Series s : series.values()) {
            if (tab.cids != null ? tab.cids.contains(s.cid) : s.tags.contains(tab.tag)) out.add(s);
        }
        return out;
    }

    /** The user's collected series (cid); VideoCollect adds to it. */
    final Map<Long, Set<String>> collected = new HashMap<>();

    /** roomId -> the users in it; JoinRoom/LeaveRoom change it. */
    final Map<Long, Set<Long>> roomUsers = new HashMap<>();

    synchronized int viewers(long roomId) {
        return roomUsers.getOrDefault(roomId, Set.of()).size();
    }

    synchronized boolean isCollected(long uid, String cid) {
        return collected.getOrDefault(uid, Set.of()).contains(cid);
    }

    /** VideoCollect: adds the series to (or takes them from) the user's favourites. */
    synchronized void collect(long uid, List<String> cids, boolean add) {
        Set<String> set = collected.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        if (add) set.addAll(cids); else cids.forEach(set::remove);
    }

    synchronized List<String> collectedOf(long uid) {
        return new ArrayList<>(collected.getOrDefault(uid, Set.of()));
    }

    /** uid -> the series the user opened an episode of, latest last; GetEpisodeDetail adds to it. */
    final Map<Long, LinkedHashSet<String>> watched = new HashMap<>();

    synchronized void watch(long uid, String cid) {
        LinkedHashSet<String> set = watched.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        set.remove(cid);
        set.add(cid);
    }

    /** uid -> cid -> the episode (vid) the user last opened of it; GetEpisodeDetail sets it. */
    final Map<Long, Map<String, Integer>> lastEpisodes = new HashMap<>();

    synchronized void watch(long uid, String cid, int vid) {
        watch(uid, cid);
        lastEpisodes.computeIfAbsent(uid, k -> new HashMap<>()).put(cid, vid);
    }

    synchronized int lastEpisode(long uid, String cid) {
        return lastEpisodes.getOrDefault(uid, Map.of()).getOrDefault(cid, 0);
    }

    synchronized void unwatch(long uid, List<String> cids) {
        watched.getOrDefault(uid, new LinkedHashSet<>()).removeAll(cids);
    }

    /** Latest first. */
    synchronized List<String> watchedOf(long uid) {
        List<String> out = new ArrayList<>(watched.getOrDefault(uid, new LinkedHashSet<>()));
        java.util.Collections.reverse(out);
        return out;
    }

    List<Series> seriesIn(List<String> cids) {
        List<Series> out = new ArrayList<>();
        for (String cid : cids) {
            Series s = seriesOf(cid);
            if (s != null) out.add(s);
        }
        return out;
    }

    /** Test's own call: the user becomes VIP until the given time (seconds). */
    public synchronized void grantVip(long uid, long expireSecs) {
        User user = users.get(uid);
        user.vip = true;
        user.vipExpire = expireSecs;
    }

    /** Test's own call: the beauty config of one type. */
    public synchronized void setBeautyConfig(int type, String json) {
        beautyConfig.put(type, json);
    }

    synchronized String beautyConfig(int type) {
        return beautyConfig.getOrDefault(type, "");
    }

    /** Test's own call: an episode is paid for the user. */
    public synchronized void unlock(long uid, int vid) {
        unlocked.computeIfAbsent(uid, k -> new HashSet<>()).add(vid);
    }

    /** A server event as the app reported it (AdEventReport): its name and its parameters. */
    public static final class Event {
        public final String name;
        public final Map<String, String> data;

        Event(String name, Map<String, String> data) {
            this.name = name;
            this.data = data;
        }
    }

    private final List<Event> events = new ArrayList<>();

    synchronized void reportEvent(String name, Map<String, String> data) {
        events.add(new Event(name, data));
    }

    /** The server events received so far, in order. */
    public synchronized List<Event> events() {
        return new ArrayList<>(events);
    }

    synchronized boolean isUnlocked(long uid, Series s, Episode e) {
        User user = users.get(uid);
        return e.no <= s.freeEpisodes || (user != null && user.vip)
                || unlocked.getOrDefault(uid, Set.of()).contains(e.vid);
    }
}
