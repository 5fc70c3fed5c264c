/*
 * Drives a play-room screen by turning screen actions into repository requests and publishing the
 * parsed replies through LiveData fields. Most action methods work the same way. They may show a
 * non-cancellable progress dialog on the top activity, build a parameter map, and call the shared
 * repository with an anonymous TaskCallback. The callback's onTaskLoaded casts the result to the
 * expected entity type and hands it to a helper. The helper publishes the entity on success or
 * toasts the server message otherwise, then hides the dialog. Some methods copy a flag from the
 * caller onto the entity, such as isUserClick or needJump, so that the observer receives it with
 * the data.
 */
package com.selsato.group_home.play.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.group_home.play.m.ChatInfoEntity;
import com.selsato.group_home.play.m.CommentBeans;
import com.selsato.group_home.play.m.CommentTagsEntity;
import com.selsato.group_home.play.m.JoinRoomEntity;
import com.selsato.group_home.play.m.PlayRoomRepository;
import com.selsato.group_home.play.m.ReserveMvvmEntity;
import com.selsato.group_home.play.m.RoomInfoEntity;
import com.selsato.group_home.play.m.RoomLoginEntity;
import com.selsato.group_home.play.m.RoomLogoutEntity;
import com.selsato.group_home.play.m.UserInfoEntity;
import com.selsato.group_home.play.m.UserRoomStatusMvvmEntity;
import com.selsato.group_home.play.m.UserStatusMvvmEntity;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.network.entity.StringEntity;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import callback.TaskCallback;

public class PlayRoomViewModel extends BaseLifeViewModel<ActivityEvent> {
   /**
    * Each LiveData is public and final, and its getter returns the same instance. Views may
    * observe either one. Each field is written only by the callback of its own request method.
    */
   public final MutableLiveData<UserRoomStatusMvvmEntity> userRoomStateLiveData = new MutableLiveData<>();
   public final MutableLiveData<UserStatusMvvmEntity> userStateLiveData = new MutableLiveData<>();
   public final MutableLiveData<ReserveMvvmEntity> reserveLiveData = new MutableLiveData<>();
   public final MutableLiveData<JoinRoomEntity> joinRoomLiveData = new MutableLiveData<>();
   public final MutableLiveData<RoomInfoEntity> roomInfoLiveData = new MutableLiveData<>();
   /**
    * This is the only field updated with postValue. All the others use setValue.
    */
   public final MutableLiveData<UserInfoEntity> userListLiveData = new MutableLiveData<>();
   public final MutableLiveData<ChatInfoEntity> chatInfoLiveData = new MutableLiveData<>();
   public final MutableLiveData<RoomLogoutEntity> roomLogoutLiveData = new MutableLiveData<>();
   public final MutableLiveData<RoomLoginEntity> roomLoginLiveData = new MutableLiveData<>();
   public final MutableLiveData<BaseEntity> inviteLiveData = new MutableLiveData<>();
   public final MutableLiveData<CommentBeans> commentBeansLiveData = new MutableLiveData<>();
   /**
    * Only Boolean.TRUE is ever stored here. A failed submit publishes nothing, so observers can
    * react only to success.
    */
   public final MutableLiveData<Boolean> submitCommentLiveData = new MutableLiveData<>();
   public final PlayRoomRepository repository;

   public PlayRoomViewModel(@NonNull Application application) {
      super(application);
      // The repository receives this view model at construction and is final. It is therefore
      // ready before any request method can run.
      this.repository = new PlayRoomRepository(this);
   }

   public MutableLiveData<Boolean> getSubmitCommentSuccess() {
      return this.submitCommentLiveData;
   }

   /**
    * The page is passed through unchanged and the page size is fixed at 15, so the server decides
    * how many pages exist.
    */
   public void loadRoomUserList(Object roomId, int page, final boolean showProgress) {
      if (showProgress) {
         // The dialog is shown only when showProgress is true. Both callback paths check the same
         // flag before hiding it, which keeps each show paired with one hide.
         ProgressDialogUtil.showProgressDialog(ActivityUtils.getTopActivity(), false);
      }

      Map<String, Object> params = new WeakHashMap<>();
      params.put("gameroom_Id", roomId);
      params.put("page", page);
      params.put("size", 15);
      this.repository.getPlayRoomUserList(params, new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            // This is an unchecked downcast: a result of any other type throws ClassCastException
            // here, before the helper runs.
            this.onUserListLoaded((UserInfoEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
            ToastUtils.showShort(message);
            if (showProgress) {
               ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
            }

         }

         // A null entity publishes nothing and shows no toast, but it still reaches the dialog
         // hide below.
         public void onUserListLoaded(UserInfoEntity entity) {
            if (entity != null) {
               if (entity.code == CorrCode.CODE_CORRECT.code) {
                  // postValue queues the value for the main thread. If two pages arrive before
                  // that runs, observers see only the later one.
                  userListLiveData.postValue(entity);
               } else {
                  ToastUtils.showShort(entity.msg);
               }
            }

            if (showProgress) {
               ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
            }

         }
      });
   }

   public MutableLiveData<UserInfoEntity> getUserListLiveData() {
      return this.userListLiveData;
   }

   /**
    * The progress dialog appears only for user-initiated checks. Background refreshes run
    * silently.
    */
   public void loadUserRoomState(String userCode, String roomId, final boolean isUserClick) {
      if (isUserClick) {
         ProgressDialogUtil.showProgressDialog(ActivityUtils.getTopActivity(), false);
      }

      this.repository.getUserRoomState(userCode, roomId, new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            this.onUserRoomStateLoaded((UserRoomStatusMvvmEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
            if (isUserClick) {
               ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
            }

            ToastUtils.showShort(message);
         }

         public void onUserRoomStateLoaded(UserRoomStatusMvvmEntity entity) {
            if (isUserClick) {
               ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
            }

            // A non-success code is dropped without a toast here, unlike most other handlers, so
            // the screen gets no feedback on a server refusal.
            if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
               // The flag is stored on the entity before setValue so that a single observer can
               // handle taps and background refreshes differently.
               entity.isUserClick = isUserClick;
               userRoomStateLiveData.setValue(entity);
            }

         }
      });
   }

   public MutableLiveData<UserRoomStatusMvvmEntity> getUserRoomStateLiveData() {
      return this.userRoomStateLiveData;
   }

   /**
    * This follows the same pattern as loadUserRoomState, but the dialog is hidden after publishing
    * instead of before.
    */
   public void loadUserState(String userCode, final boolean isUserClick) {
      if (isUserClick) {
         ProgressDialogUtil.showProgressDialog(ActivityUtils.getTopActivity(), false);
      }

      this.repository.getUserState(userCode, new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            this.onUserStateLoaded((UserStatusMvvmEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
            if (isUserClick) {
               ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
            }

            ToastUtils.showShort(message);
         }

         public void onUserStateLoaded(UserStatusMvvmEntity entity) {
            // As with the room-state check, a null entity or a non-success code leaves the
            // LiveData unchanged and shows no message.
            if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
               entity.isUserClick = isUserClick;
               userStateLiveData.setValue(entity);
            }

            if (isUserClick) {
               ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
            }

         }
      });
   }

   public MutableLiveData<UserStatusMvvmEntity> getUserStateLiveData() {
      return this.userStateLiveData;
   }

   /**
    * Four keys are always sent. The inviter client id is a fixed constant, while both user codes
    * come from the caller unchanged.
    */
   public void invite(String inviterUserCode, String inviteeUserCode) {
      ProgressDialogUtil.showProgressDialog(ActivityUtils.getTopActivity(), false);
      Map<String, Object> params = new WeakHashMap<>();
      params.put("inviter_user_code", inviterUserCode);
      params.put("invitee_user_code", inviteeUserCode);
      params.put("inviter_client_id", "selsato_phone");
      params.put("invitee_client_id", "");
      this.repository.invite(params, new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            this.onInviteLoaded((BaseEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
            ToastUtils.showShort(message);
            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }

         // A successful reply publishes the whole BaseEntity. Observers get only code and msg,
         // with no invite-specific data.
         public void onInviteLoaded(BaseEntity entity) {
            if (entity != null) {
               if (entity.code == CorrCode.CODE_CORRECT.code) {
                  inviteLiveData.setValue(entity);
               } else {
                  ToastUtils.showShort(entity.msg);
               }
            }

            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }
      });
   }

   /**
    * The room id is passed straight to the repository with no parameter map, unlike loginRoom and
    * logoutRoom.
    */
   public void joinRoom(Object roomId) {
      ProgressDialogUtil.showProgressDialog(ActivityUtils.getTopActivity(), false);
      this.repository.joinRoom(roomId, new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            this.onJoinRoomLoaded((JoinRoomEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
            ToastUtils.showShort(message);
            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }

         // Success publishes to joinRoomLiveData. Any other code toasts entity.msg, and the dialog
         // is hidden on every path.
         public void onJoinRoomLoaded(JoinRoomEntity entity) {
            if (entity != null) {
               if (entity.code == CorrCode.CODE_CORRECT.code) {
                  joinRoomLiveData.setValue(entity);
               } else {
                  ToastUtils.showShort(entity.msg);
               }
            }

            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }
      });
   }

   /**
    * The keys gameroom_Id and user_role match those in logoutRoom, so one room id and role pair
    * can drive both calls.
    */
   public void loginRoom(Object roomId, int userRole) {
      Map<String, Object> params = new WeakHashMap<>();
      params.put("gameroom_Id", roomId);
      params.put("user_role", userRole);
      this.repository.loginRoom(params, new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            this.onRoomLoginLoaded((RoomLoginEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
            ToastUtils.showShort(message);
            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }

         public void onRoomLoginLoaded(RoomLoginEntity entity) {
            if (entity != null) {
               if (entity.code == CorrCode.CODE_CORRECT.code) {
                  // Only a success code reaches roomLoginLiveData. The caller learns of failures
                  // only through the toast.
                  roomLoginLiveData.setValue(entity);
               } else {
                  ToastUtils.showShort(entity.msg);
               }
            }

            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }
      });
   }

   /**
    * Unlike login, logout publishes any non-null reply whatever its code. Observers must check
    * entity.code themselves.
    */
   public void logoutRoom(Object roomId, int userRole) {
      ProgressDialogUtil.showProgressDialog(ActivityUtils.getTopActivity(), false);
      Map<String, Object> params = new WeakHashMap<>();
      params.put("gameroom_Id", roomId);
      params.put("user_role", userRole);
      this.repository.logoutRoom(params, new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            this.onRoomLogoutLoaded((RoomLogoutEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
            ToastUtils.showShort(message);
            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }

         public void onRoomLogoutLoaded(RoomLogoutEntity entity) {
            if (entity != null) {
               // There is no code check here: a failed logout is still delivered through
               // roomLogoutLiveData.
               roomLogoutLiveData.setValue(entity);
            }

            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }
      });
   }

   /**
    * The id is passed to the repository as given. Like logout, this publishes any non-null reply
    * without checking its code.
    */
   public void reserve(String id) {
      ProgressDialogUtil.showProgressDialog(ActivityUtils.getTopActivity(), false);
      this.repository.reserve(id, new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            this.onReserveLoaded((ReserveMvvmEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
            ToastUtils.showShort(message);
         }

         public void onReserveLoaded(ReserveMvvmEntity entity) {
            if (entity != null) {
               reserveLiveData.setValue(entity);
            }

            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }
      });
   }

   /**
    * No dialog is shown and no toast is raised. A network failure or non-zero code leaves
    * submitCommentLiveData untouched.
    */
   public void submitCommentTags(String id, JSONArray tags) {
      this.repository.submitCommentTags(id, tags, new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            this.onSubmitCommentLoaded((StringEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
         }

         public void onSubmitCommentLoaded(StringEntity entity) {
            // Success is tested against the literal 0 here, not against CorrCode.CODE_CORRECT.code
            // as in the room calls.
            if (entity != null && entity.code == 0) {
               submitCommentLiveData.setValue(Boolean.TRUE);
            }

         }
      });
   }

   public MutableLiveData<ChatInfoEntity> getChatInfoLiveData() {
      return this.chatInfoLiveData;
   }

   public MutableLiveData<CommentBeans> getCommentBeansLiveData() {
      return this.commentBeansLiveData;
   }

   /**
    * The string argument "20" is fixed in the call, so every screen loads the same tag request.
    * Failures are silent.
    */
   public void loadCommentTags() {
      this.repository.getCommentTags("20", new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            this.onCommentTagsLoaded((CommentTagsEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
         }

         public void onCommentTagsLoaded(CommentTagsEntity entity) {
            if (entity != null && entity.code == 0) {
               // Raw tags are grouped before publishing, so observers receive CommentBeans with
               // score buckets, never the flat list.
               commentBeansLiveData.setValue(groupCommentTags(entity.data));
            }

         }
      });
   }

   // Splits tags by type (1 = chess, otherwise player) into five buckets by score 1..5.
   public final CommentBeans groupCommentTags(List tags) {
      // If CollectionUtils.isEmpty(tags) is true, both outer lists stay empty, so callers must not
      // assume five buckets on each side. Otherwise each side always has exactly five lists, and
      // index i holds the tags with score i + 1.
      CommentBeans beans = new CommentBeans();
      List<List<CommentTagsEntity.CommentTagBean>> chessTags = new ArrayList<>();
      List<List<CommentTagsEntity.CommentTagBean>> playerTags = new ArrayList<>();
      if (!CollectionUtils.isEmpty(tags)) {
         List<CommentTagsEntity.CommentTagBean> chessScore1 = new ArrayList<>();
         List<CommentTagsEntity.CommentTagBean> chessScore2 = new ArrayList<>();
         List<CommentTagsEntity.CommentTagBean> chessScore3 = new ArrayList<>();
         List<CommentTagsEntity.CommentTagBean> chessScore4 = new ArrayList<>();
         List<CommentTagsEntity.CommentTagBean> chessScore5 = new ArrayList<>();
         List<CommentTagsEntity.CommentTagBean> playerScore1 = new ArrayList<>();
         List<CommentTagsEntity.CommentTagBean> playerScore2 = new ArrayList<>();
         List<CommentTagsEntity.CommentTagBean> playerScore3 = new ArrayList<>();
         List<CommentTagsEntity.CommentTagBean> playerScore4 = new ArrayList<>();
         List<CommentTagsEntity.CommentTagBean> playerScore5 = new ArrayList<>();

         // The raw List is cast without a check. An element of another type throws
         // ClassCastException during iteration, and no LiveData is set.
         for (CommentTagsEntity.CommentTagBean bean : (List<CommentTagsEntity.CommentTagBean>) tags) {
            if (bean.tagType == 1) {
               // A score outside 1 to 5 matches no case and the tag is dropped. For example, type
               // 1 with score 6 lands nowhere, while type 0 with score 4 goes to playerScore4.
               switch (bean.tagScore) {
                  case 1:
                     chessScore1.add(bean);
                     break;
                  case 2:
                     chessScore2.add(bean);
                     break;
                  case 3:
                     chessScore3.add(bean);
                     break;
                  case 4:
                     chessScore4.add(bean);
                     break;
                  case 5:
                     chessScore5.add(bean);
               }
            } else {
               switch (bean.tagScore) {
                  case 1:
                     playerScore1.add(bean);
                     break;
                  case 2:
                     playerScore2.add(bean);
                     break;
                  case 3:
                     playerScore3.add(bean);
                     break;
                  case 4:
                     playerScore4.add(bean);
                     break;
                  case 5:
                     playerScore5.add(bean);
               }
            }
         }

         // The add order fixes the bucket index, and the UI reads a score's tags by that index.
         // Reordering these lines would shift tags to the wrong score.
         chessTags.add(chessScore1);
         chessTags.add(chessScore2);
         chessTags.add(chessScore3);
         chessTags.add(chessScore4);
         chessTags.add(chessScore5);
         playerTags.add(playerScore1);
         playerTags.add(playerScore2);
         playerTags.add(playerScore3);
         playerTags.add(playerScore4);
         playerTags.add(playerScore5);
      }

      // Both lists are assigned even when they are empty, so the fields on the returned beans are
      // never null.
      beans.chessCommentTags = chessTags;
      beans.playerCommentTags = playerTags;
      return beans;
   }

   public MutableLiveData<BaseEntity> getInviteLiveData() {
      return this.inviteLiveData;
   }

   public MutableLiveData<JoinRoomEntity> getJoinRoomLiveData() {
      return this.joinRoomLiveData;
   }

   public MutableLiveData<RoomLoginEntity> getRoomLoginLiveData() {
      return this.roomLoginLiveData;
   }

   public MutableLiveData<RoomLogoutEntity> getRoomLogoutLiveData() {
      return this.roomLogoutLiveData;
   }

   /**
    * Uses the same page size of 15 as loadRoomUserList. The page is forwarded unchanged and keyed
    * by chatroom_id.
    */
   public void loadChatInfo(String chatroomId, int page) {
      ProgressDialogUtil.showProgressDialog(ActivityUtils.getTopActivity(), false);
      Map<String, Object> params = new WeakHashMap<>();
      params.put("chatroom_id", chatroomId);
      params.put("page", page);
      params.put("size", 15);
      this.repository.getPlayRoomMsgList(params, new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            this.onChatInfoLoaded((ChatInfoEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
            ToastUtils.showShort(message);
            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }

         public void onChatInfoLoaded(ChatInfoEntity entity) {
            if (entity != null) {
               if (entity.code == CorrCode.CODE_CORRECT.code) {
                  // Only a success code publishes. Other codes toast entity.msg, and the dialog is
                  // hidden on every path.
                  chatInfoLiveData.setValue(entity);
               } else {
                  ToastUtils.showShort(entity.msg);
               }
            }

            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }
      });
   }

   public MutableLiveData<ReserveMvvmEntity> getReserveLiveData() {
      return this.reserveLiveData;
   }

   /**
    * needJump travels with the reply, so one observer can either just refresh the room view or
    * also navigate.
    */
   public void loadRoomInfo(Object roomId, final boolean needJump) {
      ProgressDialogUtil.showProgressDialog(ActivityUtils.getTopActivity(), false);
      this.repository.getPlayRoomInfo(roomId, new TaskCallback() {
         @Override
         public void onTaskLoaded(Object result) {
            this.onRoomInfoLoaded((RoomInfoEntity)result);
         }

         @Override
         public void onDataNotAvailable(int code, String message) {
            ToastUtils.showShort(message);
            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }

         public void onRoomInfoLoaded(RoomInfoEntity entity) {
            if (entity != null) {
               if (entity.code == CorrCode.CODE_CORRECT.code) {
                  // The flag is set only on success. A failed reply is never published, so its
                  // needJump stays whatever the parser left.
                  entity.needJump = needJump;
                  roomInfoLiveData.setValue(entity);
               } else {
                  ToastUtils.showShort(entity.msg);
               }
            }

            ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
         }
      });
   }

   /**
    * This returns the same instance as the public roomInfoLiveData field.
    */
   public MutableLiveData<RoomInfoEntity> getRoomInfoLiveData() {
      return this.roomInfoLiveData;
   }
}
