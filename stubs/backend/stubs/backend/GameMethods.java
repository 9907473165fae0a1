/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The games list (proto.gameservice.GameServer PlayGameList): the seed's games (icon, name, action link), for any
 * scene the app asks. The game toolbar (RoomManagerService GetGameToolbar: the Me page's games row) answers the same.
 */
package stubs.backend;

import app.proto.RoomManagerGrpc;
import app.proto.game.EnterSceneRequest;
import app.proto.game.GameListResponse;
import app.proto.game.GameServiceGrpc;
import com.synomex.protobuf.ActionButton;
import com.synomex.protobuf.RoomSessionWrapper2;
import java.util.ArrayList;
import java.util.List;

final class GameMethods {
    private GameMethods() {
    }

    static void register(BackendServer backend) {
        BackendServer.Answer list = request -> {
            List<Wire.Out> games = new ArrayList<>();
            for (BackendState.Game game : backend.state().games) {
                games.add(new Wire.Out().string(ActionButton.ICON_FIELD_NUMBER, game.icon).string(ActionButton.NAME_FIELD_NUMBER, game.name)
                        .string(ActionButton.ACTION_FIELD_NUMBER, game.action).int64(ActionButton.ID_FIELD_NUMBER, game.id));
            }
            return new Wire.Out().message(GameListResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok()).messages(GameListResponse.GAME_LIST_FIELD_NUMBER, games);
        };
        backend.unary(GameServiceGrpc.SERVICE_NAME, "PlayGameList", EnterSceneRequest.getDefaultInstance(), GameListResponse.getDefaultInstance(), list);
        backend.unary(RoomManagerGrpc.SERVICE_NAME, "GetGameToolbar", RoomSessionWrapper2.getDefaultInstance(), GameListResponse.getDefaultInstance(), list);
    }
}
